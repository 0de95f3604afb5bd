/*
 * Returns absolute paths of the app's download and info folders under app-specific storage,
 * creating them on every call.
 */
package util;

import android.content.Context;

import java.io.File;

public class FilePathUtil {

    public static String getDownloadDir(Context context) {
        return dir(context, "download");
    }

    public static String getInfoDir(Context context) {
        return dir(context, "info");
    }

    private static String dir(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so internal storage
        // is used instead.
        File dir = new File(base != null ? base : context.getFilesDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
