package androidx.appcompat.widget;

/** Starts a string concatenation with two parts. */
public final class PairTextBuilder {

    private PairTextBuilder() {
    }

    public static StringBuilder start(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
