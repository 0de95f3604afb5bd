/*
 * Helper that returns a new StringBuilder seeded with the given text.
 */
package android.support.v4.media;

/** Starts a string concatenation. */
public final class TextBuilder {

    private TextBuilder() {
    }

    public static StringBuilder start(String start) {
        return new StringBuilder(start);
    }
}
