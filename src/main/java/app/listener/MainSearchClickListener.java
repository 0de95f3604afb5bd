package app.listener;

import android.view.View;

import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;

/**
 * Click listener of the main screen that starts a search with an empty query.
 */
public final class MainSearchClickListener implements View.OnClickListener {

    public final MainMoviesActivity activity;

    public MainSearchClickListener(MainMoviesActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        SearchLauncher.startSearch(activity, "");
    }
}
