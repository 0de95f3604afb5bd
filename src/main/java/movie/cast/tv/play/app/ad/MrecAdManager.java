/*
 * Loads a 250dp-high MREC into a given container. The view and container stay hidden until the
 * first successful load makes them visible and starts auto refresh. NativeExpressViews creates one
 * manager per view and passes itself in as the container. A click hides the ad and stops
 * refreshing. Revenue is forwarded to AdConstantUtils.trackAdRevenue.
 */
package movie.cast.tv.play.app.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

import app.log.LogUtils;

public final class MrecAdManager implements MaxAdViewAdListener, MaxAdRevenueListener {

    public MaxAdView mrecView;
    public ViewGroup mrecContainer;

    /**
     * Set once, when the class is initialized, from AdConstantUtils.defaultAdUnitId. loadMrec uses
     * its adUnitId parameter rather than this field.
     */
    public static String mrecAdUnitId =
            AdConstantUtils.defaultAdUnitId;

    public MrecAdManager() {

    }


    /**
     * Returns silently if the activity, the container or the SDK is null. Unlike loadBanner, it
     * does not check adsEnabled or sdkInitialized.
     */
    public final void loadMrec(final Activity activity, final String adUnitId, ViewGroup adContainer) {
        if (activity == null) {
            return;
        }

        if (adContainer == null) {
            return;
        }
        if (AdConstantUtils.appLovinSdk == null) {
            return;
        }

        LogUtils.logError(com.google.common.hash.f.b("", "") + adUnitId);


        // Create the MREC view for the given ad unit
        mrecView = new MaxAdView(adUnitId, MaxAdFormat.MREC, AdConstantUtils.appLovinSdk, activity);
        mrecView.setListener(this);
        mrecView.setRevenueListener(this);

        // Fill the container width, 250dp high
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // With 250dp at density 3.0, the view is 750px high.
        int heightPx = AppLovinSdkUtils.dpToPx(activity, 250);

        mrecView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

        mrecContainer = adContainer;
        // The container is cleared so that repeated loads do not stack views. Both the view and
        // the container stay GONE until onAdLoaded shows them.
        mrecContainer.removeAllViews();
        mrecView.setVisibility(View.GONE);
        mrecContainer.setVisibility(View.GONE);
        mrecContainer.addView(mrecView);

        // Load the ad
        try {
            mrecView.loadAd();
            LogUtils.logError(com.google.common.hash.f.b("", "") + mrecView.getAdUnitId());

        } catch (Exception ignored) {
        }
    }

    @Override
    public void onAdClicked(final MaxAd ad) {

        if (mrecView != null) {
            if (mrecContainer != null) {
                // Hides the ad and stops its refresh but leaves the view in the container.
                mrecContainer.setVisibility(View.GONE);
                mrecView.setVisibility(View.GONE);
                mrecView.stopAutoRefresh();
            }
        }
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {

        LogUtils.logError(com.google.common.hash.f.b("", "") + mrecView.getAdUnitId());

        if (mrecContainer != null) {
            // Only a container that is still GONE gets shown, so later refresh loads do not call
            // startAutoRefresh again.
            if (mrecContainer.getVisibility() == View.GONE) {

                if (mrecView != null) {
                    if (mrecContainer != null) {
                        mrecContainer.setVisibility(View.VISIBLE);
                        mrecView.setVisibility(View.VISIBLE);
                        mrecView.startAutoRefresh();
                    }
                }

            }

        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {

        LogUtils.logError(com.google.common.hash.f.b("", ""));

    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {

        LogUtils.logError(com.google.common.hash.f.b("", ""));

    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {

        LogUtils.logError(com.google.common.hash.f.b("", ""));
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

        LogUtils.logError(com.google.common.hash.f.b("", ""));
    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        AdConstantUtils.trackAdRevenue(ad);
    }

}
