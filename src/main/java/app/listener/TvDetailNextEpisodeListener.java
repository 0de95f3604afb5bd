package app.listener;

import listener.ItemCallback;
import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;

/**
 * Item callback of the TV detail screen.
 * Calls the activity's playNextEpisode().
 */
public final class TvDetailNextEpisodeListener implements ItemCallback {

    public final Tv_DetailActivity activity;

    public TvDetailNextEpisodeListener(Tv_DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(int i) {
        activity.playNextEpisode();
    }
}
