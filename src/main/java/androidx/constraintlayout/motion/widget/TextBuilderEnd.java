package androidx.constraintlayout.motion.widget;

/** Ends a string concatenation with two parts. */
public final class TextBuilderEnd {

    private TextBuilderEnd() {
    }

    public static String finish(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
