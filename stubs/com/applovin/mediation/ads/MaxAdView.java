// Stand-in for the AppLovin MAX SDK: loads no ad.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, AppLovinSdk sdk, Activity activity) {
        this(adUnitId, MaxAdFormat.BANNER, sdk, activity);
    }

    public MaxAdView(String adUnitId, MaxAdFormat format, AppLovinSdk sdk, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void setExtraParameter(String key, String value) {
    }

    /**
     * Never loads: a listener that has been set gets onAdLoadFailed with code 204, "No Fill",
     * posted to the main thread, where the SDK would fetch an ad.
     */
    public void loadAd() {
        NoFill.report(listener, adUnitId);
    }

    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }

    public void destroy() {
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
