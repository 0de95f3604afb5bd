package listener;

import movie.cast.tv.play.app.ui.activity.Movie_DetailActivity;

/** The player's download button on the movie screen: downloads the movie shown. */
public final class MovieDetailDownloadListener implements ItemCallback {
    public final Movie_DetailActivity activity;

    public MovieDetailDownloadListener(Movie_DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCallback(int position) {
        if (activity.detail != null) {
            Movie_DetailActivity.downloadMovie(activity.detail);
        }
    }
}
