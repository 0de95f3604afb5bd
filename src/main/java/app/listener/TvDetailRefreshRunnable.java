/*
 * Fills the TV detail screen from activity.detailBean once it has loaded. It swaps the loading
 * view for the info and list views, then shows or hides the description, rating and cast rows
 * depending on whether each has data. It also wires the player's season callback, which shares
 * seasonIndex with the season spinner. Choosing a new season resets episodeIndex and loads that
 * season's episodes by id.
 */
package app.listener;

import android.view.View;

import com.google.common.hash.f;

import java.util.Objects;

import listener.ItemCallback;
import app.viewholder.DetailViewHolder;
import movie.cast.tv.play.app.bean.TvDetailBean;
import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;

public final class TvDetailRefreshRunnable implements Runnable {
    public final Tv_DetailActivity activity;

    @Override
    public final void run() {
        activity.refreshLayout.setVisibility(View.GONE);
        activity.infoLayout.setVisibility(View.VISIBLE);
        activity.relatedList.setVisibility(View.VISIBLE);
        DetailViewHolder holder = activity.windowHelper;
        TvDetailBean detail = activity.detailBean;
        // windowHelper must be set before this runs; detailBean is used without a null check, so
        // it must already be loaded too.
        Objects.requireNonNull(holder);
        holder.titleView.setText(detail.getTitle());
        if (detail.getDescription() != null && !detail.getDescription().isEmpty()) {
            holder.descriptionView.setVisibility(View.VISIBLE);
            holder.descriptionView.setText(detail.getDescription());
        } else {
            holder.descriptionView.setVisibility(View.GONE);
        }
        if (detail.getRate() == null || detail.getRate().length() == 0) {
            holder.rateLayout.setVisibility(View.GONE);
        } else {
            holder.rateLayout.setVisibility(View.VISIBLE);
            holder.rateView.setText(detail.getRate());
            // The rate is halved for the bar, so "8.0" shows 4 stars; text that fails to parse
            // keeps the 1.0 default and shows 0.5.
            float rate = 1.0f;
            try {
                rate = Float.parseFloat(detail.getRate());
            } catch (Throwable e) {
                e.printStackTrace();
            }
            holder.ratingBar.setRating(rate / 2.0f);
        }
        String cast = "";
        if (detail.getCasts() != null) {
            int i = 0;
            while (i < detail.getCasts().size()) {
                // Each star name is appended with a separator from f.b after it.
                cast = android.support.v4.media.TextBuilder.start(cast).append(detail.getCasts().get(i).getStar_name()).append(f.b("iw==\n", "p3idtxpae3w=\n")).toString();
                i++;
            }
        }
        if (cast.isEmpty()) {
            holder.starsView.setVisibility(View.GONE);
        } else {
            holder.starsView.setVisibility(View.VISIBLE);
            holder.starsView.setText(cast);
        }
        holder.shareButton.setTag(detail.getTitle());
        holder.downloadButton.setVisibility(View.GONE);
        activity.player.seasonListener = new ItemCallback() {
            @Override
            public void onCallback(int position) {
                // Picking the season already shown does nothing; otherwise the episode choice is
                // reset to -1 before anything is loaded.
                if (activity.seasonIndex == position) {
                    return;
                }
                activity.seasonIndex = position;
                activity.episodeIndex = -1;
                // Position -1 only records the reset and loads nothing.
                if (-1 == position) {
                    return;
                }
                activity.player.setSpinnerSelection(position);
                activity.seasonSpinner.setSelection(activity.seasonIndex);
                // Position must be a valid index into getSsn_list(); that season's id is turned
                // into a string for the episode load.
                Tv_DetailActivity.loadSeasonEpisodes(activity, new StringBuilder().append("").append(activity.detailBean.getSsn_list().get(activity.seasonIndex).getId()).toString());
            }
        };
        activity.player.episodeNames.clear();
        activity.player.episodeNames.addAll(activity.seasonTitles);
        activity.player.spinnerAdapter.notifyDataSetChanged();
        // The activity's spinner is positioned only when seasonTitles is non-empty.
        if (activity.seasonTitles.size() > 0) {
            activity.seasonSpinner.setSelection(activity.seasonIndex);
            activity.spinnerAdapter.notifyDataSetChanged();
        }
    }

    public TvDetailRefreshRunnable(Tv_DetailActivity activity) {
        this.activity = activity;
    }
}
