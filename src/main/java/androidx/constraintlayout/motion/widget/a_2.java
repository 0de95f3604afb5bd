package androidx.constraintlayout.motion.widget;

/** Outlined end of a string concatenation. */
public final class a_2 {

    private a_2() {
    }

    public static String a(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
