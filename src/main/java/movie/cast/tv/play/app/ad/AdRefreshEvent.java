/*
 * Payload-free event; NativeExpressViews answers it by calling its loadAd.
 */
package movie.cast.tv.play.app.ad;

public final class AdRefreshEvent {
    public AdRefreshEvent() {
    }
}
