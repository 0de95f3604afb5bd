/*
 * Toggles the adapter's select mode on click and swaps the bottom bars to match: the action bar in
 * select mode, the footer otherwise.
 */
package callbacks;

import android.view.View;

import movie.cast.tv.play.app.download.ui.DownloadingActivity;

/** The edit button of the downloading screen: enters or leaves select mode. */
public final class SelectModeClickListener implements View.OnClickListener {
    public final DownloadingActivity activity;

    public SelectModeClickListener(DownloadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // With no adapter or no rows, the click does nothing.
        if (activity.adapter != null && activity.adapter.getItemCount() != 0) {
            activity.adapter.toggleSelectMode();
            if (activity.adapter.selectMode) {
                activity.binding.actionLayout.setVisibility(View.VISIBLE);
                activity.binding.footerLayout.setVisibility(View.GONE);
                // Entering select mode starts the selection count display at zero.
                activity.onSelectionChanged(0);
            } else {
                activity.binding.actionLayout.setVisibility(View.GONE);
                activity.binding.footerLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
