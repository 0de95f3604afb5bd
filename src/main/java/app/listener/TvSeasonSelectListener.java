package app.listener;

import android.view.View;
import android.widget.AdapterView;

import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;

public final class TvSeasonSelectListener implements AdapterView.OnItemSelectedListener {
    public final Tv_DetailActivity activity;

    public TvSeasonSelectListener(Tv_DetailActivity tv_DetailActivity) {
        this.activity = tv_DetailActivity;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        if (activity.seasonIndex != i && -1 != i) {
            activity.seasonIndex = i;
            activity.episodeIndex = -1;
            activity.player.setSpinnerSelection(i);
            if (!(activity.detailBean == null || activity.detailBean.getSsn_list() == null || activity.detailBean.getSsn_list().get(activity.seasonIndex) == null)) {
                Tv_DetailActivity.loadSeasonEpisodes(activity, "" + activity.detailBean.getSsn_list().get(activity.seasonIndex).getId());
            }
        }
    }
}
