/*
 * Shows a title-less about dialog with the app version read from the package manager, and watches
 * the logo for a quick run of taps that opens a HiddenDialog. The tap count and the time of the
 * last tap live in fields, so they persist between clicks.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.movzy.doxcy.rivoxy.movie.R;

public final class AboutAppDialog extends Dialog {
    public Context context;
    /**
     * Zero means no run of taps is being timed, and the logo listener then starts a new count.
     */
    public long lastClickTime = 0;
    public int clickCount = 0;

    public AboutAppDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_about_app);

        try {
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);

            TextView versionTv = findViewById(R.id.version);
            versionTv.setText(com.google.common.hash.f.b("", "") + packageInfo.versionName);

            // Five quick taps on the logo (under 300 ms apart) open the hidden dialog.
            findViewById(R.id.logo_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (lastClickTime > 0) {
                        long now = System.currentTimeMillis();
                        // Each gap is measured from the previous tap, not the first. For example,
                        // taps at 0, 200, 400, 600 and 800 ms raise the count from 1 to 5 and open
                        // the dialog on the fifth, while a 500 ms gap sets the count back to 1 and
                        // restarts timing from that tap.
                        if (now - lastClickTime < 300) {
                            clickCount++;
                            if (clickCount == 5) {
                                new HiddenDialog(v.getContext()).show();

                                // Zeroing both makes the next tap take the outer else branch and
                                // begin a new count at 1.
                                clickCount = 0;
                                lastClickTime = 0;
                            }
                            else {
                                lastClickTime = now;
                            }
                        }
                        else {
                            clickCount = 1;
                            lastClickTime = now;
                        }
                    }   else {
                        clickCount++;
                        lastClickTime = System.currentTimeMillis();
                    }
                }
            });
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
