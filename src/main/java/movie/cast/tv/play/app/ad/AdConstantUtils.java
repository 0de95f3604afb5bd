/*
 * Holds the ad unit identifiers and the global ad state shared by the banner, MREC and full-screen
 * loaders, and reports revenue for all of them. Each loader checks adsEnabled, appLovinSdk and
 * sdkInitialized before it creates an AppLovin ad object, so the SDK fields must be set before
 * anything can load. setAdsEnabled(false) empties every container that BannerAdManager registered
 * in adContainers. trackAdRevenue sends each paid impression to RevenueTracker, Firebase Analytics
 * and Adjust, but only while adMarker is set.
 */
package movie.cast.tv.play.app.ad;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;

import app.log.Analytics;
import app.log.LogUtils;
import app.log.RevenueTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AdConstantUtils {
    public static String appKey = com.google.common.hash.f.b("", "");
    public static String interstitial = com.google.common.hash.f.b("", "");
    public static String interstitialApplovinSecondry = com.google.common.hash.f.b("", "");
    public static String interstitialStartApp = com.google.common.hash.f.b("", "");
    public static String rewarded = com.google.common.hash.f.b("", "");
    public static String banner = com.google.common.hash.f.b("", "");
    public static String mrec = com.google.common.hash.f.b("", "");
    public static String mrecSecondry = com.google.common.hash.f.b("", "");
    public static String nativeAdvance = com.google.common.hash.f.b("", "");

    public static String spareKeyJ = "";
    public static String spareKeyK = "";
    public static String spareKeyL = "";
    public static String spareKeyM = "";
    public static String spareKeyN = "";
    public static String spareKeyO = "";
    public static String filterNativeAdUnitId = "";
    public static String spareKeyQ = "";
    public static String spareKeyR = "";
    public static String spareKeyS = "";
    public static String nativeAdUnitId = "";
    public static String genreNativeAdUnitId = "";
    public static String movieListAdKey = "";
    public static String regionNativeAdUnitId = "";
    public static String movieCategoryAdKey = "";
    public static String tvShowNativeAdUnitId = "";
    public static String tvShowGenreNativeAdUnitId = "";
    public static String tvSeriesAdKey = "";
    public static String tvShowCategoryAdKey = "";
    public static String tvShowTrendingAdKey = "";

    /**
     * Static initializers run in textual order, so these put calls read the ad unit fields
     * declared above and use their current values as keys. If this map were moved above those
     * fields, every key would be null. If two ad unit ids are equal, the later put replaces the
     * earlier label.
     */
    public static Map<String, String> adUnitLabels = new HashMap<String, String>() {{
        put(interstitial, com.google.common.hash.f.b("", ""));
        put(interstitialApplovinSecondry, com.google.common.hash.f.b("", ""));
        put(interstitialStartApp, com.google.common.hash.f.b("", ""));
        put(rewarded, com.google.common.hash.f.b("", ""));
        put(banner, com.google.common.hash.f.b("", ""));
        put(mrec, com.google.common.hash.f.b("", ""));
        put(mrecSecondry, com.google.common.hash.f.b("", ""));
        put(nativeAdvance, com.google.common.hash.f.b("", ""));
    }};

    /**
     * MrecAdManager copies this value into its static mrecAdUnitId when that class is initialized.
     */
    public static String defaultAdUnitId = com.google.common.hash.f.b("", "");
    public static boolean adsEnabled = true;
    /**
     * trackAdRevenue does nothing while this is null, so setting any AdMarker turns revenue
     * reporting on.
     */
    public static AdMarker adMarker;
    public static AppLovinSdk appLovinSdk = null;
    /**
     * This must be true, together with a non-null appLovinSdk, before loadBanner or
     * loadFullScreenAds creates any ad.
     */
    public static boolean sdkInitialized = false;
    /**
     * loadBanner adds each container it fills here, so setAdsEnabled(false) can later clear them.
     */
    public static ArrayList<ViewGroup> adContainers = new ArrayList<>();

    static {
        new Handler(Looper.getMainLooper());
    }


    /**
     * Reads revenue, network, unit, format and placement from the MAX ad, then reports them to
     * three sinks in turn.
     */
    public static void trackAdRevenue(MaxAd maxAd) {
        if (AdConstantUtils.adMarker == null) {
            return;
        }

        com.google.common.hash.f.b("", "");
        String adLog = com.google.common.hash.f.b("", "");

        LogUtils.logError(adLog);

        try {
            double revenue = maxAd.getRevenue();
            String adNetwork = maxAd.getNetworkName();
            String adUnitId = maxAd.getAdUnitId();
            MaxAdFormat adFormat = maxAd.getFormat();
            String maxPlacement = maxAd.getPlacement();
            RevenueTracker.trackRevenue(revenue);

            Bundle revenueBundle = new Bundle();
            revenueBundle.putString(com.google.common.hash.f.b("", ""), com.google.common.hash.f.b("", ""));
            revenueBundle.putString(com.google.common.hash.f.b("", ""), adNetwork);
            revenueBundle.putString(com.google.common.hash.f.b("", ""), adFormat.getLabel());
            // String concatenation turns a missing label into the text "null", so an ad unit id
            // that is not in adUnitLabels still produces a value.
            revenueBundle.putString(com.google.common.hash.f.b("", ""), adUnitId + com.google.common.hash.f.b("", "") + AdConstantUtils.adUnitLabels.get(adUnitId));
            revenueBundle.putString(com.google.common.hash.f.b("", ""), com.google.common.hash.f.b("", ""));
            revenueBundle.putDouble(com.google.common.hash.f.b("", ""), revenue);

            // The Firebase call has its own try block, so a failure there does not stop the Adjust
            // report below.
            try {
                Analytics.firebaseAnalytics.logEvent(com.google.common.hash.f.b("", ""), revenueBundle);
            } catch (Exception e) {
            }

            AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue(com.google.common.hash.f.b("", ""));
            adjustAdRevenue.setRevenue(revenue, com.google.common.hash.f.b("", ""));
            adjustAdRevenue.setAdRevenueNetwork(adNetwork);
            adjustAdRevenue.setAdRevenueUnit(adUnitId);
            // The placement sent to Adjust joins the unit id, the MAX placement and the format's
            // display name with separators.
            adjustAdRevenue.setAdRevenuePlacement(adUnitId + com.google.common.hash.f.b("", "") + maxPlacement + com.google.common.hash.f.b("", "") + adFormat.getDisplayName());
            Adjust.trackAdRevenue(adjustAdRevenue);

        } catch (Exception e) {
            // Any other failure, such as a null format, is printed and swallowed, so revenue
            // callbacks never throw.
            e.printStackTrace();
        }
    }


    /**
     * Stores the flag that every loader reads. Disabling also removes the views from each
     * registered container, while enabling reloads nothing.
     */
    public static void setAdsEnabled(boolean enable) {
        AdConstantUtils.adsEnabled = enable;
        if (!enable) {
            for (int i = 0; i < adContainers.size(); i++) {
                adContainers.get(i).removeAllViews();
            }
        }

    }

    /**
     * AppInterstitialAdManager is asked to load on every call, whatever the gate below says. The
     * secondary interstitial is created only when none exists yet, so repeated calls do not
     * replace a pending ad.
     */
    public static void loadFullScreenAds(Activity activity, boolean rewarded) {
        SecondaryInterstitialAdManager interstitialManager = SecondaryInterstitialAdManager.instance;
        if (adsEnabled && appLovinSdk != null && sdkInitialized && interstitialManager.interstitialAd == null) {
            interstitialManager.interstitialAd = new MaxInterstitialAd(interstitialApplovinSecondry, appLovinSdk, activity);
            interstitialManager.interstitialAd.setListener(interstitialManager);
            interstitialManager.interstitialAd.setRevenueListener(interstitialManager);
            try {
                // If loadAd throws, interstitialAd stays assigned, so later calls skip creating a
                // new one.
                interstitialManager.interstitialAd.loadAd();
            } catch (Exception e) {
            }
        }
        AppInterstitialAdManager.instance.loadAd(activity);

        // A true flag loads the rewarded unit. Otherwise the third interstitial unit is loaded
        // through InterstitialAdLoader.
        if (rewarded) {
            RewardedAdManager rewardedManager = RewardedAdManager.instance;
            if (adsEnabled && appLovinSdk != null && sdkInitialized) {
                // No existing-instance check is made here. Each call fetches the rewarded ad for
                // this unit, rebinds the listeners and calls loadAd again.
                rewardedManager.rewardedAd = MaxRewardedAd.getInstance(AdConstantUtils.rewarded, appLovinSdk, activity);
                rewardedManager.rewardedAd.setListener(rewardedManager);
                rewardedManager.rewardedAd.setRevenueListener(rewardedManager);
                try {
                    rewardedManager.rewardedAd.loadAd();
                } catch (Exception e) {
                }
            }
        } else {
            InterstitialAdLoader interstitialLoader = InterstitialAdLoader.instance;
            if (adsEnabled && appLovinSdk != null && sdkInitialized && interstitialLoader.interstitialAd == null) {
                interstitialLoader.interstitialAd = new MaxInterstitialAd(interstitialStartApp, appLovinSdk, activity);
                interstitialLoader.interstitialAd.setListener(interstitialLoader);
                interstitialLoader.interstitialAd.setRevenueListener(interstitialLoader);
                try {
                    interstitialLoader.interstitialAd.loadAd();
                } catch (Exception e) {
                }
            }
        }
    }


}
