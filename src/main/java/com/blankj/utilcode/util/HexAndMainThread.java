/*
 * Two small helpers: lower-case hex encoding of bytes, and running a Runnable on the main thread,
 * either at once or by posting.
 */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

/** Hex text of bytes; running a task on the main thread. */
public final class HexAndMainThread {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private HexAndMainThread() {
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking after the shift drops the sign bits: byte -1 gives 15 and 15, written "ff",
            // and byte 0x1a gives "1a".
            out[2 * i] = HEX[(bytes[i] >> 4) & 0xf];
            out[2 * i + 1] = HEX[bytes[i] & 0xf];
        }
        return new String(out);
    }

    public static void runOnMainThread(Runnable task) {
        // On the main thread the task runs before this returns; from any other thread it runs
        // later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
