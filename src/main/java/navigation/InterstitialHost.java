package navigation;

import movie.cast.tv.play.app.ad.AppInterstitialAdManager;

/** The splash's interstitial callback: its tracker says whether the ad shows as soon as it loads. */
public class InterstitialHost implements AppInterstitialAdManager.InterstitialCallback {
    public final ActivityTracker owner;

    public InterstitialHost(ActivityTracker owner) {
        this.owner = owner;
    }
}
