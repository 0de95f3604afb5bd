/*
 * Shows a share prompt for one movie: onCreate reads the movie title from the launching intent's
 * extras and shows it in the title text, and share() builds the share text from that title and
 * hands it to ShareHelper. The static closeListener lets other code react after the close button
 * finishes this activity. The static dismissed flag is set back to false whenever the activity is
 * destroyed. unlockMovies opens the VIP screen on MainMoviesActivity.instance and closes this
 * prompt.
 */
package movie.cast.tv.play.app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.google.common.hash.f;
import com.movzy.doxcy.rivoxy.movie.R;

import app.log.Analytics;
import app.log.ShareHelper;

import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;
import movie.cast.tv.play.app.ui.activity.VipActivity;

public class ShareDialog extends Activity {
    public static boolean dismissed;
    public static View.OnClickListener closeListener;


    public String movieTitle;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.share_dialog);
        // getExtras() returns null when the intent carries no extras, so this activity must be
        // launched with the title extra present.
        movieTitle = getIntent().getExtras().getString(f.b("", ""));
        ((TextView) findViewById(R.id.title))
            .setText(f.b("", "") + movieTitle
                + f.b("", ""));
        findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The activity is finished before the listener runs, and the listener receives the
                // close button view.
                finish();
                if (closeListener != null) {
                    closeListener.onClick(v);
                }
            }
        });
        Analytics.logEvent(f.b("", ""), null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dismissed = false;
    }

    public void share(View view) {
        String shareTitle = f.b("", "");
        Analytics.logEvent(f.b("", ""), null);
        Context context = view.getContext();
        String shareText = String.format(f.b("",
            ""), movieTitle);
        // Any Throwable from ShareHelper is caught and printed, so the delayed finish below is
        // still scheduled.
        try {
            ShareHelper.shareViaIntent(context, shareText,shareTitle);
        }catch (Throwable e){
            e.printStackTrace();
        }
        // The activity closes 3000 ms after share() starts, whether or not sharing succeeded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                finish();
            }
        }, 3000L);
    }

    public void unlockMovies(View view) {
        // This relies on MainMoviesActivity.instance being set when the button is pressed.
        VipActivity.start(MainMoviesActivity.instance, false, false);
        finish();
    }
}
