/*
 * Builds one AdRequestFactory from the request agent string and shares it with the info provider
 * and with every loader this manager creates. Each load method builds the loader for its ad type
 * and posts a task to TaskRunner that runs the load. The rewarded and interstitial tasks also
 * receive this manager and the request, so they can record the finished loader.
 */
package ads.scar;

import android.content.Context;
import android.widget.RelativeLayout;

import app.ads.request.AdRequestFactory;

import adapter.AdError;
import adapter.BannerCallback;
import adapter.BaseAdManager;
import adapter.ErrorHandler;

import adrequest.AdRequestInfo;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import config.RequestAgentConfig;

import executor.TaskRunner;

import loaders.BannerAdLoader;
import loaders.InterstitialAdLoader;
import loaders.RewardedAdLoader;

import provider.AdInfoProvider;

public final class ScarAdManager extends BaseAdManager {
    public AdRequestFactory requestFactory;

    public ScarAdManager(ErrorHandler<AdError> errorHandler, String requestAgent) {
        super(errorHandler);
        // requestFactory is assigned first so the info provider is built with the same,
        // already-created factory.
        this.requestFactory = new AdRequestFactory(new RequestAgentConfig(requestAgent));
        this.infoProvider = new AdInfoProvider(requestFactory);
    }

    @Override
    public final void loadBannerAd(Context context, RelativeLayout relativeLayout, AdRequestInfo adRequest, int width, int height, BannerCallback callback) {
        final BannerAdLoader loader = new BannerAdLoader(context, relativeLayout, requestFactory, adRequest, width, height, errorHandler, callback);
        // The banner task gets only the loader, unlike the rewarded and interstitial tasks below.
        TaskRunner.post(new BannerLoadTask(loader));
    }

    /**
     * 预加载
     */
    @Override
    public final void loadRewardedAd(Context context, AdRequestInfo adRequest, ScarRewardedAdHandler scarRewardedAdHandler) {
        final RewardedAdLoader loader = new RewardedAdLoader(context, requestFactory, adRequest, errorHandler, scarRewardedAdHandler);
        // Returns right after posting; the loader lands in loadedAds only later, once its load
        // succeeds.
        TaskRunner.post(new CacheRewardedAdTask(this, loader, adRequest));
    }

    /**
     * 预加载
     */
    @Override
    public final void loadInterstitialAd(Context context, AdRequestInfo adRequest, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        final InterstitialAdLoader loader = new InterstitialAdLoader(context, requestFactory, adRequest, errorHandler, scarInterstitialAdHandler);
        TaskRunner.post(new CacheInterstitialAdTask(this, loader, adRequest));
    }
}
