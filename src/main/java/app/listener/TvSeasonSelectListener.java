/*
 * On a new season choice, stores the season index, clears the episode index to -1, syncs the
 * player's spinner and loads that season's episodes by id.
 */
package app.listener;

import android.view.View;
import android.widget.AdapterView;

import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;

public final class TvSeasonSelectListener implements AdapterView.OnItemSelectedListener {
    public final Tv_DetailActivity activity;

    public TvSeasonSelectListener(Tv_DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Picking the current season again, or the invalid position -1, does nothing.
        if (activity.seasonIndex != position && -1 != position) {
            activity.seasonIndex = position;
            activity.episodeIndex = -1;
            activity.player.setSpinnerSelection(position);
            if (!(activity.detailBean == null || activity.detailBean.getSsn_list() == null || activity.detailBean.getSsn_list().get(activity.seasonIndex) == null)) {
                // The id is sent as a string, so a season with id 57 is loaded with "57".
                Tv_DetailActivity.loadSeasonEpisodes(activity, "" + activity.detailBean.getSsn_list().get(activity.seasonIndex).getId());
            }
        }
    }
}
