package app.listener;

import android.view.View;

import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;

/**
 * Hides the banner view of the main screen.
 */
public final class HideBannerTask implements Runnable {

    public final MainMoviesActivity activity;

    public HideBannerTask(MainMoviesActivity a) {
        this.activity = a;
    }

    @Override
    public void run() {
        activity.binding.bottomHistoryLayout.setVisibility(View.GONE);
    }
}
