package android.support.v4.media;

/** Outlined start of a string concatenation. */
public final class b_2 {

    private b_2() {
    }

    public static StringBuilder b(String start) {
        return new StringBuilder(start);
    }
}
