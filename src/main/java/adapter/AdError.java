/*
 * Immutable pair of a placement id and an error message, handed to error handlers.
 */
package adapter;

public final class AdError {
    public final String placementId;
    public final String message;

    public AdError(String placementId, String message) {
        this.placementId = placementId;
        this.message = message;
    }
}
