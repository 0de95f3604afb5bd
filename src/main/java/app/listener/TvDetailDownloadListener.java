/*
 * Item callback for the TV detail screen that passes the clicked position to
 * downloadEpisodeOrPrompt with a fixed second argument of 1.
 */
package app.listener;

import listener.ItemCallback;
import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;

public final class TvDetailDownloadListener implements ItemCallback {
    public final Tv_DetailActivity activity;

    public TvDetailDownloadListener(Tv_DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCallback(int position) {
        activity.downloadEpisodeOrPrompt(position, 1);
    }
}
