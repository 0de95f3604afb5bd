/*
 * Exit confirmation dialog that embeds an MREC ad and ends the process when the exit button is
 * tapped. The ad container is static and is loaded once, on the first construction, through
 * MainMoviesActivity's instance; later dialogs reuse it.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.movzy.doxcy.rivoxy.movie.R;

import app.data.AdConfig;
import movie.cast.tv.play.app.ad.AdConstantUtils;
import movie.cast.tv.play.app.ad.MrecAdManager;
import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;

public final class ExitAppDialog extends Dialog {
    /**
     * Static, so it outlives each dialog; it is created and loaded only while it is null.
     */
    public static LinearLayout adView;

    public ExitAppDialog(@NonNull Context context) {
        super(context);

        if (adView == null) {
            adView = new LinearLayout(context);
            new MrecAdManager().loadMrec(MainMoviesActivity.instance, AdConstantUtils.mrecSecondry, adView);
        }

        // The ad view is shared, so detach it from any previous parent.
        ViewGroup parent = (ViewGroup) adView.getParent();

        if (parent != null) {
                parent.removeView(adView);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_exit_app);

        LinearLayout adViewLayout = findViewById(R.id.adView);

        // VIP users get an empty ad slot, because the shared view is simply not attached.
        if (!AdConfig.isVip) {
            adViewLayout.addView(adView);
        }

        findViewById(R.id.exit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dismiss();

                // Exit status 0 ends the whole process, not just the activity, right after the
                // dialog closes.
                System.exit(0);
            }
        });
    }
}
