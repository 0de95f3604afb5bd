/*
 * Logs an analytics event for each interstitial ad event on the movie detail screen. Displaying
 * the ad clears firstLoad. Hiding it at once hides the system bars if the player controls are
 * showing, then resumes playback once while detail is loaded.
 */
package app.listener;

import android.view.View;

import cn.jzvd.Jzvd;

import app.log.Analytics;

import movie.cast.tv.play.app.ad.InterstitialListener;
import movie.cast.tv.play.app.ui.activity.Movie_DetailActivity;

public final class MovieDetailAdListener implements InterstitialListener {
    public final Movie_DetailActivity activity;

    public MovieDetailAdListener(Movie_DetailActivity activity) {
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
        Analytics.logEvent(com.google.common.hash.f.b("", ""), null);
        if (this.activity.player.controlsVisible) {
            this.activity.hideSystemBars();
        }
        // firstLoad works as a one-shot guard: once it is true, further hide events skip the
        // resume until the next display clears it.
        if (this.activity.detail != null && !this.activity.firstLoad) {
            this.activity.firstLoad = true;
            try {
                Jzvd.goOnPlayOnResume();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.activity.player.changeUiToPlayingClear();
            this.activity.player.loadingLayout.setVisibility(View.GONE);
        }
    }

}
