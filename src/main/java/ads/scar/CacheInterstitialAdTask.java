/*
 * Runnable that loads an interstitial and, once its listener fires, stores the loader in the
 * manager's loadedAds under the request's placement id. A later load for the same placement
 * replaces the stored entry.
 */
package ads.scar;

import adrequest.AdLoadListener;
import adrequest.AdRequestInfo;

import loaders.InterstitialAdLoader;

public final class CacheInterstitialAdTask implements Runnable {
    public final ScarAdManager manager;
    public final InterstitialAdLoader loader;
    public final AdRequestInfo request;

    public CacheInterstitialAdTask(ScarAdManager manager, InterstitialAdLoader loader, AdRequestInfo request) {
        this.manager = manager;
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final void run() {
        loader.load(new AdLoadListener() {
            @Override
            public final void onAdLoaded() {
                manager.loadedAds.put(request.placementId, loader);
            }
        });
    }
}
