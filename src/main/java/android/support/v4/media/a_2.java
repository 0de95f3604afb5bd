package android.support.v4.media;

/** Starts a string concatenation with two parts. */
public final class a_2 {

    private a_2() {
    }

    public static StringBuilder c(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
