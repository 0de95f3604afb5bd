package androidx.appcompat.widget;

/** Outlined start of a string concatenation of two parts. */
public final class b_2 {

    private b_2() {
    }

    public static StringBuilder a(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
