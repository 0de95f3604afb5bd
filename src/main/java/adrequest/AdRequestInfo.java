/*
 * Immutable request data: the placement id and the ad string for one load.
 */
package adrequest;

public final class AdRequestInfo {
    public final String placementId;
    public final String adString;

    public AdRequestInfo(String placementId, String adString) {
        this.placementId = placementId;
        this.adString = adString;
    }
}
