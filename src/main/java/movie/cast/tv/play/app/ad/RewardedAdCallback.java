/*
 * Events that RewardedAdManager passes on from its rewarded ad to a listener.
 */
package movie.cast.tv.play.app.ad;

public interface RewardedAdCallback {
    void onLoaded();
    void onRewarded();
    void onHidden();
    void onLoadFailed();
}
