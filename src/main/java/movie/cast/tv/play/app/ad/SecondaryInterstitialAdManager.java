/*
 * A second MAX interstitial holder with the same backoff reload as AppInterstitialAdManager, but
 * it reports loaded, displayed, hidden and failed loads to an InterstitialListener. interstitialAd
 * starts null and this class never creates it, so isReady stays false and showAd does nothing
 * until something assigns it. Paid revenue goes to AdConstantUtils.trackAdRevenue.
 */
package movie.cast.tv.play.app.ad;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import app.log.LogUtils;

import java.util.concurrent.TimeUnit;

public final class SecondaryInterstitialAdManager implements MaxAdListener, MaxAdRevenueListener {

    /**
     * Shared instance, created when the class is loaded.
     */
    public static SecondaryInterstitialAdManager instance = new SecondaryInterstitialAdManager();
    public MaxInterstitialAd interstitialAd = null;

    public static String adUnitId =
            AdConstantUtils.defaultAdUnitId;
    public boolean loadedOnce = false;
    public InterstitialListener listener;
    public int retryCount;

    public final boolean isReady() {
        if (interstitialAd == null) {
            LogUtils.logError(com.google.common.hash.f.b("", ""));

            return false;
        }
        return interstitialAd.isReady();
    }

    public final void showAd() {
        if (!AdConstantUtils.adsEnabled) {
            return;
        }
        try {
            if (isReady()) {

                LogUtils.logError(com.google.common.hash.f.b("", ""));

                interstitialAd.showAd();
            }

        } catch (Exception ignored) {
        }
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        System.out.println(com.google.common.hash.f.b("", "") + maxAd.getNetworkName());
        // Reset the backoff so that the next failure waits 2 s again.
        retryCount = 0;
        // Both branches call the listener, so every load is reported; loadedOnce only records that
        // the first load has happened.
        if (listener != null && !loadedOnce) {
            loadedOnce = true;
            listener.onInterstitialLoaded();
        } else if (listener != null) {
            listener.onInterstitialLoaded();
        }

        LogUtils.logError(com.google.common.hash.f.b("", ""));
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // The listener hears about the hide before the next ad starts loading.
        if (listener != null) {
            listener.onInterstitialHidden();
        }
        try {
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        } catch (Exception ignored) {
        }


        LogUtils.logError(com.google.common.hash.f.b("", ""));
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        LogUtils.logError(com.google.common.hash.f.b("", ""));

        retryCount++;
        // Exponential backoff, capped at 64 seconds
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));

        // A fresh Handler for each failure posts on the calling thread's looper. A retryCount of 2
        // waits 4 s, and 6 or more waits 64 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    interstitialAd.loadAd();
                } catch (Exception ignored) {
                }
            }
        }, delayMillis);
        // The listener is told about the failure at once, not after the retry.
        if (listener != null) {
            listener.onInterstitialLoadFailed();
        }

    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {

        if (listener != null) {
            listener.onInterstitialDisplayed();
        }

        LogUtils.logError(com.google.common.hash.f.b("", ""));
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A failed display starts a new load, but the listener is not told.
        try {
            interstitialAd.loadAd();
        } catch (Exception ignored) {
        }

        LogUtils.logError(com.google.common.hash.f.b("", ""));
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        AdConstantUtils.trackAdRevenue(ad);
    }

}
