/*
 * Handles rewarded-ad events on the TV detail screen. Load, load failure and hide each log an
 * analytics event, and a reward does nothing. On hide, enterFullScreen runs if the controls are
 * showing. When details are loaded and isFirstStart is false, hide also sets the flag and resumes
 * playback once, hiding the start button.
 */
package app.listener;

import android.view.View;

import com.google.common.hash.f;

import cn.jzvd.Jzvd;

import app.log.Analytics;
import movie.cast.tv.play.app.ad.RewardedAdCallback;
import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;

public final class TvDetailRewardedAdListener
        implements RewardedAdCallback {
    public final Tv_DetailActivity activity;

    @Override
    public final void onHidden() {
        Analytics.logEvent(f.b("", ""), null);
        if (activity.player.controlsVisible) {
            activity.enterFullScreen();
        }
        if (activity.detailBean == null || activity.isFirstStart) {
            return;
        }
        activity.isFirstStart = true;
        // Resume errors are printed and swallowed, so the UI updates below still happen.
        try {
            Jzvd.goOnPlayOnResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.player.changeUiToPlayingClear();
        activity.player.startButton.setVisibility(View.GONE);
    }

    public TvDetailRewardedAdListener(Tv_DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRewarded() {
    }

    @Override
    public final void onLoadFailed() {
        Analytics.logEvent(f.b("", ""), null);
    }

    @Override
    public final void onLoaded() {
        Analytics.logEvent(f.b("", ""), null);
    }
}
