/*
 * Lets the history bar hide be queued as a Runnable. activity.binding is read when the task runs,
 * not when it is built, so the binding must exist by then.
 */
package app.listener;

import android.view.View;

import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;

/**
 * Hides the history bar of the main screen.
 */
public final class HideHistoryBarTask implements Runnable {

    public final MainMoviesActivity activity;

    public HideHistoryBarTask(MainMoviesActivity a) {
        this.activity = a;
    }

    @Override
    public void run() {
        activity.binding.bottomHistoryLayout.setVisibility(View.GONE);
    }
}
