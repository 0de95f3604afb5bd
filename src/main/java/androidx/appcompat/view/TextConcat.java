/*
 * Helper for joining two strings; a null becomes the text "null", as in any Java concatenation.
 */
package androidx.appcompat.view;

/** Concatenates two strings. */
public final class TextConcat {

    private TextConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
