/*
 * Callback invoked when an ad has loaded.
 */
package adrequest;

public interface AdLoadListener {
    void onAdLoaded();
}
