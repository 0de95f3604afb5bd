/*
 * Callbacks an interstitial loader can fire at each stage of an ad.
 */
package movie.cast.tv.play.app.ad;

public interface InterstitialListener {

    void onInterstitialLoaded();

    void onInterstitialLoadFailed();

    void onInterstitialDisplayed();

    void onInterstitialHidden();
}
