/*
 * True for a null or zero-length character sequence, false otherwise.
 */
package com.blankj.utilcode.util;

/** Empty-text test. */
public final class g_2 {

    private g_2() {
    }

    public static boolean a(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
