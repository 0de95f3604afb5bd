/*
 * Runnable that starts a load on the given banner loader, passing a null listener.
 */
package ads.scar;

import loaders.BannerAdLoader;

public final class BannerLoadTask implements Runnable {
    public final BannerAdLoader loader;

    public BannerLoadTask(BannerAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        loader.load(null);
    }
}
