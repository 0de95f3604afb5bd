// Stand-in for a UPnP/DLNA renderer (the control point's device type): it plays nothing, it keeps the
// URL it was sent.
package airplay;

/** A media renderer that the DLNA control point found: its details, and the URL it is sent to play. */
public class Device<A, B, C> {
    public final Details details;
    public String playingUrl;

    public Device(String name) {
        this.details = new Details(name);
    }

    /** Sends the renderer a URL to play. */
    public void play(String url) {
        playingUrl = url;
    }

    public static final class Details {
        public final String name;

        public Details(String name) {
            this.name = name;
        }
    }
}
