package androidx.fragment.app;

/** Outlined end of a message: the two parts, then the value. */
public final class a_2 {

    private a_2() {
    }

    public static String b(String first, String second, StringBuilder builder, Object value) {
        return builder.append(first).append(second).append(value).toString();
    }
}
