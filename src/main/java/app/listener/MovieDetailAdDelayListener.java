/*
 * Logs an analytics event for each interstitial ad event on the movie detail screen. Showing the
 * ad clears the activity's firstLoad flag. Half a second after the ad is hidden, playback resumes
 * once and the flag is set again, so only the first hide after a display resumes the player.
 */
package app.listener;

import android.os.Handler;
import android.view.View;

import cn.jzvd.Jzvd;

import app.log.Analytics;

import movie.cast.tv.play.app.ad.InterstitialListener;
import movie.cast.tv.play.app.ui.activity.Movie_DetailActivity;

public final class MovieDetailAdDelayListener implements InterstitialListener {
    public final Movie_DetailActivity activity;

    public MovieDetailAdDelayListener(Movie_DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInterstitialLoadFailed() {
        Analytics.logEvent(com.google.common.hash.f.b("", ""), null);
    }

    @Override
    public final void onInterstitialLoaded() {
        Analytics.logEvent(com.google.common.hash.f.b("", ""), null);
    }

    @Override
    public final void onInterstitialDisplayed() {
        Analytics.logEvent(com.google.common.hash.f.b("", ""), null);
        this.activity.firstLoad = false;
    }

    @Override
    public final void onInterstitialHidden() {
        // new Handler() binds to the calling thread's Looper, so this callback must arrive on a
        // thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                Analytics.logEvent(com.google.common.hash.f.b("", ""), null);
                if (activity.detail != null && !activity.firstLoad) {
                    activity.firstLoad = true;
                    // A failure while resuming is printed and ignored, so the player UI below is
                    // still reset.
                    try {
                        Jzvd.goOnPlayOnResume();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.player.changeUiToPlayingClear();
                    activity.player.loadingLayout.setVisibility(View.GONE);
                }
            }
        }, 500);
    }

}
