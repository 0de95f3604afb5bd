package androidx.appcompat.widget;

/** Outlined start of a string concatenation of two parts. */
public final class PairTextBuilder {

    private PairTextBuilder() {
    }

    public static StringBuilder start(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
