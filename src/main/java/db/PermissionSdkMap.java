package db;

import android.Manifest;

import java.util.HashMap;
import java.util.Map;

/** The platform level from which each runtime permission newer than the app's minimum exists. */
public final class PermissionSdkMap {
    public static final Map<String, Integer> minSdkVersions = new HashMap<>();

    static {
        minSdkVersions.put(Manifest.permission.SYSTEM_ALERT_WINDOW, 23);
        minSdkVersions.put(Manifest.permission.WRITE_SETTINGS, 23);
        minSdkVersions.put(Manifest.permission.POST_NOTIFICATIONS, 33);
        minSdkVersions.put(Manifest.permission.READ_MEDIA_VIDEO, 33);
        minSdkVersions.put(Manifest.permission.READ_MEDIA_IMAGES, 33);
        minSdkVersions.put(Manifest.permission.READ_MEDIA_AUDIO, 33);
    }
}
