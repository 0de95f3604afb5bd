/*
 * Loads a rewarded ad when run, and on success stores the loader in the manager's loadedAds under
 * the request's placement id.
 */
package ads.scar;

import adrequest.AdLoadListener;
import adrequest.AdRequestInfo;

import loaders.RewardedAdLoader;

public final class CacheRewardedAdTask implements Runnable {
    public final ScarAdManager manager;
    public final RewardedAdLoader loader;
    public final AdRequestInfo request;

    public CacheRewardedAdTask(ScarAdManager manager, RewardedAdLoader loader, AdRequestInfo request) {
        this.manager = manager;
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final void run() {
        loader.load(new AdLoadListener() {
            @Override
            public final void onAdLoaded() {
                // The entry is written only from this success callback, so a ready loader is never
                // recorded before its load finishes.
                manager.loadedAds.put(request.placementId, loader);
            }
        });
    }
}
