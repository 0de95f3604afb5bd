/*
 * AdMarker carrying a timestamp fixed at construction.
 */
package app;

import movie.cast.tv.play.app.ad.AdMarker;

public final class TimestampedAdMarker implements AdMarker {
    public final long timestamp;

    public TimestampedAdMarker(long timestamp) {
        this.timestamp = timestamp;
    }
}
