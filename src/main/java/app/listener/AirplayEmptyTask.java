/*
 * Switches the Airplay screen to its empty state, showing the empty view and hiding the list when
 * there are no items.
 */
package app.listener;

import android.view.View;

import androidx.annotation.NonNull;

import movie.cast.tv.play.app.ui.activity.AirplayActivity;

public final class AirplayEmptyTask implements Runnable {

    public final AirplayActivity activity;

    public AirplayEmptyTask(@NonNull AirplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Nothing changes if either view is still null.
        if (activity.items.size() == 0 && activity.emptyView != null && activity.listView != null) {
            activity.emptyView.setVisibility(View.VISIBLE);
            activity.listView.setVisibility(View.GONE);
        }
    }

}
