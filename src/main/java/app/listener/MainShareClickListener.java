/*
 * On click, builds the share text with f.b and hands it to ShareHelper.shareViaIntent along with
 * the main activity.
 */
package app.listener;

import android.view.View;

import com.google.common.hash.f;

import app.log.ShareHelper;
import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;

public final class MainShareClickListener implements View.OnClickListener {
    public final MainMoviesActivity activity;

    @Override
    public final void onClick(View v) {
        String shareText = f.b("", "");
        try {
            ShareHelper.shareViaIntent(activity, shareText, "");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public MainShareClickListener(MainMoviesActivity activity) {
        this.activity = activity;
    }
}
