/*
 * Keeps one AppLovin MAX interstitial behind a shared instance. loadAd creates and loads it once
 * ads are enabled and the SDK is initialized, and show and showAd display it when it is ready. The
 * listener callbacks reload it after a hide, a failed display or a failed load. On the first load
 * after a callback is set, the ad shows at once if that callback's tracker is enabled.
 */
package movie.cast.tv.play.app.ad;

import android.app.Activity;
import android.os.Handler;

import app.log.LogUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.common.hash.f;

import java.util.concurrent.TimeUnit;

import navigation.InterstitialHost;

public final class AppInterstitialAdManager implements MaxAdListener, MaxAdRevenueListener {

    public static String adUnitId = AdConstantUtils.defaultAdUnitId;
    public static AppInterstitialAdManager instance = new AppInterstitialAdManager();
    /**
     * new Handler() binds to the looper of the thread that first loads this class, since the
     * static instance is built then. That thread needs a Looper, and the load retries run on it.
     */
    public Handler handler = new Handler();
    public MaxInterstitialAd interstitialAd = null;
    public boolean firstLoadDone = false;
    public InterstitialCallback callback;

    public boolean isAdReady() {
        if (interstitialAd == null) return false;
        return interstitialAd.isReady();
    }


    public void loadAd(Activity activity) {

        if (!AdConstantUtils.adsEnabled) {
            return;
        }

        // Safety check: ensure SDK is initialized
        if (AdConstantUtils.appLovinSdk == null || !AdConstantUtils.sdkInitialized) {
            return;
        }

        // The ad object is built only once; while it exists this does nothing, so later reloads
        // come only from the listener callbacks.
        if (interstitialAd == null) {
            interstitialAd = new MaxInterstitialAd(AdConstantUtils.interstitial, AdConstantUtils.appLovinSdk, activity);
            interstitialAd.setListener(this);
            interstitialAd.setRevenueListener(this);
            try {
                interstitialAd.loadAd();
            } catch (Exception ex) {
            }
        }
    }

    // the splash's call: shows a loaded ad, else loads one (onAdLoaded shows it if the host asks)
    public void show(Activity activity) {
        if (isAdReady()) {
            showAd();
        } else {
            // When nothing is ready this only starts a load; the ad then appears only through the
            // first-load path in onAdLoaded.
            loadAd(activity);
        }
    }

    public void showAd() {

        if (!AdConstantUtils.adsEnabled) {
            return;
        }

        if (isAdReady()) {
            interstitialAd.showAd();
        }

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        LogUtils.logError(f.b("", ""));
    }
    @Override
    public void onAdHidden(MaxAd ad) {
        LogUtils.logError(f.b("", ""));
        // Preload next ad
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }

    }
    @Override
    public void onAdClicked(MaxAd ad) {
    }
    public int retryCount;
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        retryCount++;
        // Exponential backoff, capped at 64 seconds
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    interstitialAd.loadAd();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }, delayMillis);
    }
    @Override
    public void onAdLoaded(MaxAd ad) {
        // Reset so that the next failure waits 2 s again.
        retryCount = 0;
        // firstLoadDone limits the auto-show to one load, so the preloads started in onAdHidden
        // never pop up on their own.
        if (callback != null && !firstLoadDone) {
            firstLoadDone = true;
            // callback must be an InterstitialHost, or this cast throws ClassCastException.
            if (((InterstitialHost) callback).owner.enabled) {
                instance.showAd();
            }
        }
        LogUtils.logError(f.b("", ""));
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        interstitialAd.loadAd(); // Retry loading
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        AdConstantUtils.trackAdRevenue(ad);
    }
    public interface InterstitialCallback {
    }
}
