/*
 * Static table filled once in the static initializer with six entries: M for the overlay and
 * write-settings permissions, and TIRAMISU for notifications and the three media-read permissions.
 * Lookups of any other permission return null, and the map stays open to changes from any code.
 */
package db;

import android.Manifest;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/** The platform level from which each runtime permission newer than the app's minimum exists. */
public final class PermissionSdkMap {
    public static final Map<String, Integer> minSdkVersions = new HashMap<>();

    static {
        minSdkVersions.put(Manifest.permission.SYSTEM_ALERT_WINDOW, Build.VERSION_CODES.M);
        minSdkVersions.put(Manifest.permission.WRITE_SETTINGS, Build.VERSION_CODES.M);
        minSdkVersions.put(Manifest.permission.POST_NOTIFICATIONS, Build.VERSION_CODES.TIRAMISU);
        minSdkVersions.put(Manifest.permission.READ_MEDIA_VIDEO, Build.VERSION_CODES.TIRAMISU);
        minSdkVersions.put(Manifest.permission.READ_MEDIA_IMAGES, Build.VERSION_CODES.TIRAMISU);
        minSdkVersions.put(Manifest.permission.READ_MEDIA_AUDIO, Build.VERSION_CODES.TIRAMISU);
    }
}
