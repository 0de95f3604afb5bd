/*
 * Opens the VIP screen from the main activity when clicked, unless AdConfig.isVip is already set.
 */
package app.listener;

import android.view.View;

import app.data.AdConfig;
import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;
import movie.cast.tv.play.app.ui.activity.VipActivity;

public final class MainVipClickListener implements View.OnClickListener {
    public final MainMoviesActivity activity;

    @Override
    public final void onClick(View v) {
        // A user already marked VIP gets no response to the click.
        if (AdConfig.isVip) {
            return;
        }
        VipActivity.start(activity, false, false);
    }

    public MainVipClickListener(MainMoviesActivity activity) {
        this.activity = activity;
    }
}
