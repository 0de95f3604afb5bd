/*
 * Item callback for the movie detail screen that ignores the position it receives and always opens
 * the VIP screen with both flags false.
 */
package app.listener;

import listener.ItemCallback;
import movie.cast.tv.play.app.ui.activity.Movie_DetailActivity;
import movie.cast.tv.play.app.ui.activity.VipActivity;

public final class MovieDetailVipListener implements ItemCallback {
    public final Movie_DetailActivity activity;

    @Override
    public final void onCallback(int position) {
        VipActivity.start(activity, false, false);
    }

    public MovieDetailVipListener(Movie_DetailActivity activity) {
        this.activity = activity;
    }
}
