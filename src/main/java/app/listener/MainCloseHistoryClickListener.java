/*
 * On click, closes the main screen's bottom history bar by setting it to GONE. The activity's
 * binding must be set before any click arrives.
 */
package app.listener;

import android.view.View;

import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;

public final class MainCloseHistoryClickListener implements View.OnClickListener {
    public final MainMoviesActivity activity;

    @Override
    public final void onClick(View v) {
        activity.binding.bottomHistoryLayout.setVisibility(View.GONE);
    }

    public MainCloseHistoryClickListener(MainMoviesActivity activity) {
        this.activity = activity;
    }
}
