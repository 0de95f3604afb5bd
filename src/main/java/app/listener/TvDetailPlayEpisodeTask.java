/*
 * Plays the current episode on the TV detail screen, or reports a missing URL. With a non-empty
 * URL it clamps playingEpisodeIndex into the season's episode list and calls playEpisode with that
 * episode's title. The last argument to playEpisode is 1 when player.screen is 1 and 0 otherwise.
 * Without a URL it logs an analytics event and shows the player's URL error. Both paths reset
 * nearEndTriggered.
 */
package app.listener;

import androidx.annotation.NonNull;

import java.util.HashMap;

import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;

import app.log.Analytics;

public final class TvDetailPlayEpisodeTask implements Runnable {

    public final Tv_DetailActivity activity;

    public TvDetailPlayEpisodeTask(@NonNull Tv_DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String playUrl = activity.getEpisodeUrl();
        if (playUrl.length() > 0) {
            if (activity.player.screen == 1) {
                // Clamps to the last episode: with 8 episodes and an index of 10, index 7 plays.
                if (activity.seasonBean.getEps_list().size() <= activity.playingEpisodeIndex) {
                    activity.playingEpisodeIndex = activity.seasonBean.getEps_list().size() - 1;
                }
                activity.playEpisode(playUrl, activity.seasonBean.getEps_list().get(activity.playingEpisodeIndex).getTitle(), activity.playingSeasonIndex, activity.playingEpisodeIndex, 1);
            } else {
                // When player.screen is not 1, an index of -1 first becomes 0 before the clamp.
                if (-1 == activity.playingEpisodeIndex) {
                    activity.playingEpisodeIndex = 0;
                }
                if (activity.seasonBean.getEps_list().size() <= activity.playingEpisodeIndex) {
                    activity.playingEpisodeIndex = activity.seasonBean.getEps_list().size() - 1;
                }
                activity.playEpisode(playUrl, activity.seasonBean.getEps_list().get(activity.playingEpisodeIndex).getTitle(), activity.playingSeasonIndex, activity.playingEpisodeIndex, 0);
            }
        } else {
            // Any failure while building or logging the event is printed and swallowed, so
            // showUrlError still runs.
            try {
                HashMap hashMap = new HashMap();
                hashMap.put(com.google.common.hash.f.b("", ""), "" + activity.detailBean.getId());
                hashMap.put(com.google.common.hash.f.b("", ""), activity.detailBean.getTitle());
                hashMap.put(com.google.common.hash.f.b("", ""), activity.playingSeasonIndex);
                hashMap.put(com.google.common.hash.f.b("", ""), activity.playingEpisodeIndex);
                hashMap.put(com.google.common.hash.f.b("", ""), com.google.common.hash.f.b("", ""));
                Analytics.logEvent(com.google.common.hash.f.b("", ""), hashMap);
            } catch (Throwable th) {
                th.printStackTrace();
            }
            activity.player.showUrlError();
        }
        activity.nearEndTriggered = false;
    }
}
