package android.support.v4.media;

/** Outlined start of a string concatenation of two parts. */
public final class a_2 {

    private a_2() {
    }

    public static StringBuilder c(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
