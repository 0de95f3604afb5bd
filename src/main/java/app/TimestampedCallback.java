package app;

import movie.cast.tv.play.app.ad.AdMarker;

public final class TimestampedCallback implements AdMarker {
    public final long timestamp;

    public TimestampedCallback(long timestamp) {
        this.timestamp = timestamp;
    }
}
