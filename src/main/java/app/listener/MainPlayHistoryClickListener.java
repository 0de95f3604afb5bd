/*
 * Handles a click on the main screen's bottom history bar by hiding the bar and reopening the
 * first entry of HistoryStore.historyList at its saved position. An entry of type 1 opens the TV
 * detail screen with its season and episode ids. Any other type opens the movie detail screen.
 */
package app.listener;

import android.view.View;

import androidx.annotation.NonNull;

import movie.cast.tv.play.app.bean.HistoryBean;
import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;
import movie.cast.tv.play.app.ui.activity.Movie_DetailActivity;
import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;

import app.data.HistoryStore;

/**
 * 点击播放最近播放的一个记录
 */
public final class MainPlayHistoryClickListener implements View.OnClickListener {

    public final MainMoviesActivity activity;

    public MainPlayHistoryClickListener(@NonNull MainMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.bottomHistoryLayout.setVisibility(View.GONE);
        // Entry 0 is read without a size check, so the list must be non-empty whenever the bar can
        // be clicked.
        HistoryBean historyBean = HistoryStore.historyList.get(0);
        if (historyBean.getM_TT_Type() == 1) {
            Tv_DetailActivity.launchWithProgress(activity, historyBean.getId(), historyBean.getPosition(), historyBean.getSeason_id(), historyBean.getEpisode_id());
        } else {
            Movie_DetailActivity.launchAt(activity, historyBean.getId(), historyBean.getPosition());
        }
    }

}
