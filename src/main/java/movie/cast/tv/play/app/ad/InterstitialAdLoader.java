/*
 * Wraps one AppLovin MAX interstitial ad behind a shared static instance. It receives the ad's
 * load, show, hide and revenue events and passes them on to an optional InterstitialListener.
 * Nothing here creates interstitialAd, so it must be assigned and given this object as listener
 * before showAd can do anything. After the ad is hidden or fails to show it is reloaded at once.
 * After a failed load it is retried with a growing delay, so the same ad object keeps refilling
 * itself.
 */
package movie.cast.tv.play.app.ad;

import android.os.Handler;

import app.log.LogUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.common.hash.f;

import java.util.concurrent.TimeUnit;

public final class InterstitialAdLoader implements MaxAdListener, MaxAdRevenueListener {

    public static String adUnitId = AdConstantUtils.defaultAdUnitId;
    public static InterstitialAdLoader instance = new InterstitialAdLoader();
    public MaxInterstitialAd interstitialAd = null;
    /**
     * Set by the first load that finds a listener and never cleared; either way the listener is
     * told of every load.
     */
    public boolean firstLoadDone = false;
    public InterstitialListener callback;

    public boolean isAdReady() {
        if (interstitialAd == null) {
            LogUtils.logError(f.b("", ""));
            return false;
        }
        return interstitialAd.isReady();
    }

    public void showAd() {
        // Returns quietly when ads are turned off globally, and any exception thrown while showing
        // is swallowed.
        if (!AdConstantUtils.adsEnabled) return;
        try {
            if (isAdReady()) {
                LogUtils.logError(f.b("", ""));
                interstitialAd.showAd();
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        if (callback != null) {
            callback.onInterstitialDisplayed();
        }
        LogUtils.logError(f.b("", ""));
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        if (callback != null) {
            callback.onInterstitialHidden();
        }
        try {
            if (interstitialAd != null) {
                // Reloads right after dismissal so the next showAd call can find a ready ad.
                interstitialAd.loadAd();
            }
        } catch (Exception ex) {
        }
        LogUtils.logError(f.b("", ""));
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    public int retryCount;

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        LogUtils.logError(f.b("", ""));
        // retryCount counts failures in a row and is reset only in onAdLoaded; for example the
        // third failure waits 2^3 = 8 s, and the seventh and each later one wait 2^6 = 64 s.
        retryCount++;
        // Exponential backoff, capped at 64 seconds
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    interstitialAd.loadAd();
                } catch (Exception ex) {
                }
            }
        }, delayMillis);
        // The listener hears of the failure at once, before the delayed retry runs.
        if (callback != null) callback.onInterstitialLoadFailed();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        System.out.println(f.b("", "") + ad.getNetworkName());
        retryCount = 0;
        if (callback != null && !firstLoadDone) {
            firstLoadDone = true;
            callback.onInterstitialLoaded();
        } else if (callback != null){
            callback.onInterstitialLoaded();
        }
        LogUtils.logError(f.b("", ""));
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        try {
            // Reloads immediately after a failed show, with no delay and no listener call.
            interstitialAd.loadAd();
        } catch (Exception e) {
        }
        LogUtils.logError(f.b("", ""));
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        AdConstantUtils.trackAdRevenue(ad);
    }
}
