/*
 * Marker interface for banner loading callbacks; it declares no methods.
 */
package adapter;

public interface BannerCallback {
}
