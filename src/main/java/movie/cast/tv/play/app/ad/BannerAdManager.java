/*
 * Builds one adaptive-height AppLovin banner inside a caller's container and registers that
 * container, so AdConstantUtils.setAdsEnabled(false) can clear it. The banner starts auto refresh
 * once it loads. A click hides the banner and empties its container. Paid revenue goes to
 * AdConstantUtils.trackAdRevenue.
 */
package movie.cast.tv.play.app.ad;

import android.app.Activity;
import android.util.DisplayMetrics;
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

public final class BannerAdManager implements MaxAdViewAdListener, MaxAdRevenueListener {

    public MaxAdView bannerView;
    public ViewGroup bannerContainer;

    /**
     * Each call builds a fresh MaxAdView and adds it. Calling twice on one container therefore
     * stacks two banners and registers the container twice.
     */
    public final void loadBanner(Activity activity, ViewGroup bannerContainer) {
        if (!AdConstantUtils.adsEnabled) {
            return;
        }

        if (AdConstantUtils.appLovinSdk != null && AdConstantUtils.sdkInitialized) {

            bannerView = new MaxAdView(AdConstantUtils.banner, AdConstantUtils.appLovinSdk, activity);
            bannerView.setListener(this);
            bannerView.setRevenueListener(this);

            // Stretch to the width of the screen
            int width = ViewGroup.LayoutParams.MATCH_PARENT;

            // Get the adaptive banner height.
            int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight();
            // dpToPx scales by screen density, so a 50dp adaptive height at density 2.0 becomes
            // 100px.
            int heightPx = AppLovinSdkUtils.dpToPx(activity, heightDp);

            bannerView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

            bannerView.setExtraParameter(com.google.common.hash.f.b("", ""), com.google.common.hash.f.b("", ""));
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // The view is attached to the container before loadAd is called, so a loaded ad can
            // show immediately.
            bannerContainer.addView(bannerView);

            this.bannerContainer = bannerContainer;
            AdConstantUtils.adContainers.add(bannerContainer);

            try {
                bannerView.loadAd();
            } catch (Exception ex) {
            }
        }

    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        if (bannerContainer != null && bannerView != null) {
            bannerContainer.setVisibility(View.VISIBLE);
            bannerView.setVisibility(View.VISIBLE);
            // Auto refresh starts only after a successful load, and it runs again on each later
            // load callback.
            bannerView.startAutoRefresh();
        }

    }

    /**
     * After a click the banner is stopped and removed from its container. Nothing here reloads it,
     * so it stays gone until loadBanner is called again.
     */
    @Override
    public void onAdClicked(MaxAd ad) {
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
            bannerView.stopAutoRefresh();
            if (bannerContainer != null) {
                bannerContainer.removeAllViews();
                bannerContainer.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        if (bannerView != null) {
            // Destroys the view whenever the banner reports it was hidden.
            bannerView.destroy();
        }

    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {

    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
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
