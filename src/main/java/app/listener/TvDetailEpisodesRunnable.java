/*
 * Rebuilds the episode lists of the TV detail screen from the current season. Each episode is
 * marked with type 6 and the selected flag, then copied into the activity's pendingEpisodes for
 * the on-page list. A lighter PlayerEpsListBean with only the id and title goes into the player's
 * episode list. Clicks in either list call Tv_DetailActivity.selectEpisode with the same position,
 * so the two lists must stay in the same order.
 */
package app.listener;

import android.view.View;

import java.util.ArrayList;

import adapter.FilterListAdapter;
import listener.ItemCallback;
import listener.MenuItemListener;
import movie.cast.tv.play.app.bean.PlayerEpsListBean;
import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;

public final class TvDetailEpisodesRunnable implements Runnable {
    public final Tv_DetailActivity activity;

    @Override
    public final void run() {
        activity.relatedList.setVisibility(View.VISIBLE);
        // Cleared first so that rerunning for a new season replaces the episodes rather than
        // appending to them.
        activity.pendingEpisodes.clear();
        ArrayList<PlayerEpsListBean> episodes = new ArrayList<>();
        if (activity.seasonBean != null && activity.seasonBean.getEps_list() != null) {
            int i = 0;
            while (i < activity.seasonBean.getEps_list().size()) {
                activity.seasonBean.getEps_list().get(i).setType(6);
                // Only the episode at episodeIndex is flagged selected; an index of -1 or one past
                // the end leaves every episode unselected.
                if (i == activity.episodeIndex) {
                    activity.seasonBean.getEps_list().get(i).setIsSelected(true);
                } else {
                    activity.seasonBean.getEps_list().get(i).setIsSelected(false);
                }
                activity.pendingEpisodes.add(activity.seasonBean.getEps_list().get(i));
                episodes.add(new PlayerEpsListBean(activity.seasonBean.getEps_list().get(i).getId(), activity.seasonBean.getEps_list().get(i).getTitle()));
                i++;
            }
        }
        activity.player.episodeListener = new ItemCallback() {
            @Override
            public void onCallback(int position) {
                Tv_DetailActivity.selectEpisode(activity, position);
            }
        };
        activity.player.episodeList.clear();
        activity.player.episodeList.addAll(episodes);
        activity.player.episodeAdapter.notifyDataSetChanged();
        // A new adapter is created on each run and bound to the shared pendingEpisodes list.
        activity.episodeAdapter = new FilterListAdapter<>(activity, activity.pendingEpisodes);
        activity.episodeAdapter.onItemClickListener = new MenuItemListener() {
            @Override
            public void onItemClick(int position) {
                Tv_DetailActivity.selectEpisode(activity, position);
            }
        };
        activity.relatedList.setAdapter(activity.episodeAdapter);
    }

    public TvDetailEpisodesRunnable(Tv_DetailActivity activity) {
        this.activity = activity;
    }
}
