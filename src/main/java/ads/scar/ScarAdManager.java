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
    public AdRequestFactory scarAdapter;

    public ScarAdManager(ErrorHandler<AdError> c, String inspectorId) {
        super(c);
        this.scarAdapter = new AdRequestFactory(new RequestAgentConfig(inspectorId));
        this.infoProvider = new AdInfoProvider(scarAdapter);
    }

    @Override
    public final void loadBannerAd(Context context, RelativeLayout relativeLayout, AdRequestInfo adRequest, int width, int height, BannerCallback callback) {
        final BannerAdLoader loader = new BannerAdLoader(context, relativeLayout, scarAdapter, adRequest, width, height, errorHandler, callback);
        TaskRunner.post(new ScarLoadTask(loader));
    }

    /**
     * 预加载
     */
    @Override
    public final void loadRewardedAd(Context context, AdRequestInfo adRequest, ScarRewardedAdHandler scarRewardedAdHandler) {
        final RewardedAdLoader loader = new RewardedAdLoader(context, scarAdapter, adRequest, errorHandler, scarRewardedAdHandler);
        TaskRunner.post(new CacheRewardedAdTask(this, loader, adRequest));
    }

    /**
     * 预加载
     */
    @Override
    public final void loadInterstitialAd(Context context, AdRequestInfo adRequest, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        final InterstitialAdLoader loader = new InterstitialAdLoader(context, scarAdapter, adRequest, errorHandler, scarInterstitialAdHandler);
        TaskRunner.post(new CacheAdTask(this, loader, adRequest));
    }
}
