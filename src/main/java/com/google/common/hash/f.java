package com.google.common.hash;

/**
 * The project's string-hiding helper. Its decoding is not part of this tree: the hidden
 * text is handed back as it is written.
 */
public final class f {

    private f() {
    }

    public static String b(String text, String key) {
        return text;
    }
}
