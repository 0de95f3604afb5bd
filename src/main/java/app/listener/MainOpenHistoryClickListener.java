/*
 * On click, opens HistoryActivity through its static start method with the main activity as the
 * context. The clicked view is not read, so any view can carry this listener.
 */
package app.listener;

import android.view.View;

import movie.cast.tv.play.app.ui.activity.HistoryActivity;
import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;

public final class MainOpenHistoryClickListener
        implements View.OnClickListener {
    public final MainMoviesActivity activity;

    public MainOpenHistoryClickListener(MainMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HistoryActivity.start(activity, "");
    }
}
