package ads.scar;

import loaders.BannerAdLoader;

public final class ScarLoadTask implements Runnable {
    public final BannerAdLoader loadTask;

    public ScarLoadTask(BannerAdLoader loader) {
        loadTask = loader;
    }

    @Override
    public final void run() {
        loadTask.load(null);
    }
}
