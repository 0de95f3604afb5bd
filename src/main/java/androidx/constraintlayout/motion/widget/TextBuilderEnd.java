package androidx.constraintlayout.motion.widget;

/** Outlined end of a string concatenation. */
public final class TextBuilderEnd {

    private TextBuilderEnd() {
    }

    public static String finish(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
