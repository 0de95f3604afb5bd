/*
 * Handles one MAX rewarded ad through a shared static instance and passes its load, reward, hide
 * and load-failure events to an optional RewardedAdCallback. rewardedAd is not created here and
 * must be set before isAdReady can return true. Hiding or a failed show starts an immediate
 * reload. Failed loads are retried with a doubling delay but stop after five in a row, until a
 * successful load resets the count.
 */
package movie.cast.tv.play.app.ad;

import android.os.Handler;

import app.log.LogUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.common.hash.f;

import java.util.concurrent.TimeUnit;

public final class RewardedAdManager implements MaxRewardedAdListener, MaxAdRevenueListener {

    public static String adUnitId = AdConstantUtils.defaultAdUnitId;
    public static RewardedAdManager instance = new RewardedAdManager();
    public MaxRewardedAd rewardedAd = null;
    public RewardedAdCallback callback;

    /**
     * False while no ad object is set; otherwise the SDK's own readiness decides.
     */
    public boolean isAdReady() {
        if (rewardedAd == null) return false;
        return rewardedAd.isReady();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        retryCount = 0;
        System.out.println(f.b("", ""));
        if (callback != null) {
            callback.onLoaded();
        }
        LogUtils.logError(f.b("", ""));
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        System.out.println(f.b("", ""));
        LogUtils.logError(f.b("", ""));
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        System.out.println(f.b("", ""));
        if (callback != null) {
            callback.onHidden();
        }
        try {
            // Loads the next ad as soon as the current one closes.
            rewardedAd.loadAd();
        } catch (Exception e) {
        }
        LogUtils.logError(f.b("", ""));
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        System.out.println(f.b("", ""));
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        retryCount++;
        // Give up after five consecutive failures
        if (retryCount > 5) return;
        // Failures one to five wait 2, 4, 8, 16 and 32 seconds before reloading.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    rewardedAd.loadAd();
                } catch (Exception ex) {
                }
            }
        }, delayMillis);
        // From the sixth failure in a row the method returns before this point, so the listener
        // gets no further failure calls until a load succeeds.
        if (callback != null) {
            callback.onLoadFailed();
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        try {
            rewardedAd.loadAd();
        } catch (Exception e) {
        }
        LogUtils.logError(f.b("", ""));
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
        System.out.println(f.b("", ""));
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        System.out.println(f.b("", ""));
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        System.out.println(f.b("", ""));
        // The reward is reported only here, apart from onHidden, which fires when the ad closes.
        if (callback != null) {
            callback.onRewarded();
        }
    }

    /**
     * Failures in a row since the last successful load; it sets both the delay and the give-up
     * limit.
     */
    public int retryCount;

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        AdConstantUtils.trackAdRevenue(ad);
    }
}
