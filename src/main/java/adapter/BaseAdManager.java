/*
 * Base for ad managers that load banner, rewarded and interstitial ads for a placement described
 * by an AdRequestInfo. Subclasses implement the three load methods. Every manager shares one error
 * handler fixed at construction. It also keeps a thread-safe map of loaded ads keyed by placement
 * id, which tasks such as CacheInterstitialAdTask fill once a load finishes.
 */
package adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import adrequest.AdRequestInfo;
import provider.AdInfoProvider;

public abstract class BaseAdManager {
    public AdInfoProvider infoProvider;
    public final ErrorHandler<AdError> errorHandler;
    // loaded ads by placement id
    public final Map<String, Object> loadedAds = new ConcurrentHashMap<>();

    public BaseAdManager(ErrorHandler<AdError> errorHandler) {
        this.errorHandler = errorHandler;
    }

    public abstract void loadBannerAd(Context context, RelativeLayout relativeLayout, AdRequestInfo adRequest, int width, int height, BannerCallback callback);

    public abstract void loadRewardedAd(Context context, AdRequestInfo adRequest, ScarRewardedAdHandler scarRewardedAdHandler);

    public abstract void loadInterstitialAd(Context context, AdRequestInfo adRequest, ScarInterstitialAdHandler scarInterstitialAdHandler);
}
