package com.blankj.utilcode.util;

import android.os.StatFs;

import java.util.Locale;

/** The free space of the file system that holds a path, as text. */
public final class FreeSpace {

    private FreeSpace() {
    }

    public static String text(String path) {
        try {
            long bytes = new StatFs(path).getAvailableBytes();
            return String.format(Locale.US, "%.2fGB", bytes / (1024.0 * 1024.0 * 1024.0));
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
