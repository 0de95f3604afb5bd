package airplay;

/** A media renderer that the DLNA control point found: its details, and the URL it is sent to play. */
public abstract class ClickHandler<A, B, C> {
    public final Details details;

    public ClickHandler(String name) {
        this.details = new Details(name);
    }

    /** Sends the renderer a URL to play. */
    public abstract void play(String url);

    public static final class Details {
        public final String name;

        public Details(String name) {
            this.name = name;
        }
    }
}
