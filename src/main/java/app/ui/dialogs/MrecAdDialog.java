/*
 * Non-cancelable dialog that shows a shared MREC ad view, loaded once on the first construction,
 * and reveals a close button after three seconds. Closing hides the dialog rather than dismissing
 * it, so DialogManager can call show again on the same dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.movzy.doxcy.rivoxy.movie.R;

import movie.cast.tv.play.app.ad.AdConstantUtils;
import movie.cast.tv.play.app.ad.MrecAdManager;
import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;

public final class MrecAdDialog extends Dialog {
    public static LinearLayout adView;

    public MrecAdDialog(@NonNull Context context) {
        super(context);

        if (adView == null) {
            adView = new LinearLayout(context);
            new MrecAdManager().loadMrec(MainMoviesActivity.instance, AdConstantUtils.mrec, adView);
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

        // Back presses and outside touches cannot close it; only the close button can.
        setCancelable(false);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_mrec);

        LinearLayout adViewLayout = findViewById(R.id.adView);
        // Unlike the exit dialog, this one attaches the ad with no VIP check;
        // DialogManager.showDialog makes that check before showing.
        adViewLayout.addView(adView);

        // The close button only appears after a short delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                findViewById(R.id.btn_close).setVisibility(View.VISIBLE);
            }
        }, 3000);

        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                hide();
            }
        });
    }
}
