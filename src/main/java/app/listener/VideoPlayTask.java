package app.listener;

import android.os.Handler;

import cn.jzvd.Jzvd;

import movie.cast.tv.play.app.ui.activity.Movie_DetailActivity;

/**
 * Switches the detail screen to another movie URL.
 * Saves history, resets state, loads the new URL and schedules a refresh.
 */
public final class VideoPlayTask implements Runnable {

    public final Movie_DetailActivity activity;
    public final String url;

    public VideoPlayTask(Movie_DetailActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        Jzvd.releaseAllVideos();
        activity.saveHistory();
        activity.resetState();
        activity.loadMovie(url);
        new Handler().postDelayed(new MovieDetailRefreshTask(activity), 500L);
    }
}
