/*
 * Handles interstitial events on the TV detail screen, logging each one and restarting playback
 * after an ad. Displaying an ad clears isFirstStart. The next hide with details loaded sets the
 * flag and resumes playback exactly once. Unlike TvDetailAdLoaderListener, its hide never calls
 * enterFullScreen.
 */
package app.listener;

import android.view.View;

import com.google.common.hash.f;

import cn.jzvd.Jzvd;

import app.log.Analytics;
import movie.cast.tv.play.app.ad.InterstitialListener;
import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;

public final class TvDetailAdManagerListener implements InterstitialListener {
    public final Tv_DetailActivity activity;

    public TvDetailAdManagerListener(Tv_DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInterstitialDisplayed() {
        Analytics.logEvent(f.b("", ""), null);
        activity.isFirstStart = false;
    }

    @Override
    public final void onInterstitialHidden() {
        Analytics.logEvent(f.b("", ""), null);
        if (activity.detailBean == null || activity.isFirstStart) {
            return;
        }
        activity.isFirstStart = true;
        // An exception from goOnPlayOnResume is printed and ignored, so the player still moves to
        // its playing UI.
        try {
            Jzvd.goOnPlayOnResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.player.changeUiToPlayingClear();
        activity.player.startButton.setVisibility(View.GONE);
    }

    @Override
    public final void onInterstitialLoadFailed() {
        Analytics.logEvent(f.b("", ""), null);
    }

    @Override
    public final void onInterstitialLoaded() {
        Analytics.logEvent(f.b("", ""), null);
    }
}
