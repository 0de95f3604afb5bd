/*
 * Builds and keeps device identifiers and device facts: a persistent device ID, a settings ID, the
 * install time and the screen size. getDeviceId fills the static deviceId from its own preferences
 * file, otherwise derives a name-based UUID from the secure Android ID or the telephony ID,
 * otherwise uses a random UUID, and saves the result. getSettingsId and getStoredId try
 * PrefsStore, then a system setting, then getDeviceId, and store any non-empty result.
 * getShuffledIds permutes the characters of the stored settings ID and of each part of deviceId
 * and writes both back, so later reads see the permuted values.
 */
package app.log;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.common.hash.f;

import java.io.UnsupportedEncodingException;
import java.util.Random;
import java.util.UUID;

import app.MovieApplication;

public final class DeviceInfo
{
    public static final String prefsName = f.b("", "");
    public static final String deviceIdKey = f.b("", "");
    public static PackageInfo packageInfo;

    public static String deviceId;
    public static long installTime = 0;
    public static String screenSize = "";

    public static String settingsId = "";

    /**
     * Swaps each position with a random index, so the result holds the same characters in a new
     * order; for example "abc" may become "cab". Empty input returns an empty string.
     */
    public static String shuffle(String text){
        char[] ds = text.toCharArray();
        Random r = new Random();
        for (int i = 0; i < ds.length; i++) {
            int j = r.nextInt(ds.length);
            char temp = ds[i];
            ds[i] = ds[j];
            ds[j] = temp;
        }

        return new String(ds);
    }

    public static String getShuffledIds(){

        settingsId = (String)PrefsStore.getInstance().getValue(f.b("", ""), "");
        LogUtils.logError(f.b("", "") + settingsId);

        if (!TextUtils.isEmpty(settingsId))
        {
            settingsId = shuffle(settingsId);
            if (!TextUtils.isEmpty(settingsId)) {
                LogUtils.logError(f.b("", "") + settingsId);
                PrefsStore.getInstance().putValue(f.b("", ""), settingsId);
            }

            if (!TextUtils.isEmpty(deviceId)) {

                // Each piece between separators is shuffled on its own, so the separators stay in
                // place and every piece keeps its length.
                String[] pairs = deviceId.split(f.b("", ""));
                String plain = "";
                for (int i = 0; i < pairs.length; i++) {
                    pairs[i] = shuffle(pairs[i]);
                    plain += pairs[i] + f.b("", "");
                }

                // Removes the last character of the joined text, which drops the separator
                // appended after the final piece.
                deviceId = plain.substring(0, plain.length() - 1);
                // Writes to the same file and key that getDeviceId reads, so the permuted ID is
                // what later processes load.
                MovieApplication.instance.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(deviceIdKey, deviceId).commit();
            }
        }

        return settingsId;
    }

    /**
     * A non-empty value already in PrefsStore wins; an empty result from every source is not
     * saved, so the lookup runs again on the next call.
     */
    public static String getSettingsId(){

        settingsId = (String)PrefsStore.getInstance().getValue(f.b("", ""), "");

        if (TextUtils.isEmpty(settingsId)) {
            settingsId = Settings.System.getString(MovieApplication.instance.getContentResolver(), f.b("", ""));
            if (TextUtils.isEmpty(settingsId))
                settingsId = getDeviceId();

            if (!TextUtils.isEmpty(settingsId)) {
                PrefsStore.getInstance().putValue(f.b("", ""), settingsId);
            }
        }

        return settingsId;
    }

    /**
     * Same fallback chain as getSettingsId, but the result stays in a local variable and the
     * static settingsId is left unchanged.
     */
    public static String getStoredId() {
        String storedId = (String)PrefsStore.getInstance().getValue(f.b("", ""), "");
        if (TextUtils.isEmpty(storedId)){
            storedId = Settings.System.getString(MovieApplication.instance.getContentResolver(), f.b("", ""));
            if (TextUtils.isEmpty(storedId))
                storedId = getDeviceId();

            if (!TextUtils.isEmpty(storedId)) {
                PrefsStore.getInstance().putValue(f.b("", ""), storedId);
            }
        }

        return storedId;
    }

    /**
     * Returns the first install time in whole seconds, for example 12345678 ms gives "12345", and
     * caches it in installTime; packageInfo must already be assigned, or the fallback string is
     * returned.
     */
    public static String getInstallTime() {

        if (installTime > 0)
            return "" + (installTime / 1000l);

        if (packageInfo != null) {
            installTime = packageInfo.firstInstallTime;
            return "" + (installTime / 1000l);
        }

        return f.b("", "");
    }

    public static String getScreenSize() {
        DisplayMetrics dimension = MovieApplication.instance.getResources().getDisplayMetrics();
        // Height comes first, then width, with a separator between them.
        screenSize = "" + dimension.heightPixels + f.b("", "") + dimension.widthPixels + "";

        return screenSize.length() > 0 ? screenSize : f.b("", "");
    }

    public static String getDeviceId(){
        Context ctx = MovieApplication.instance;
        // The ID is computed at most once per process and is then served from the static field.
        if (deviceId == null) {
            SharedPreferences prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

            String deviceUsed = prefs.getString(deviceIdKey, null);

            // A stored value is reused only when the separator occurs after its first character;
            // anything else causes a new ID to be derived.
            if (deviceUsed != null && deviceUsed.indexOf(f.b("", "")) > 0) {
                deviceId = deviceUsed;
            } else {
                String androidId = Settings.Secure.getString(ctx.getContentResolver(), f.b("", ""));
                try {
                    if (!f.b("", "").equals(androidId)) {

                        deviceId = UUID.nameUUIDFromBytes(androidId.getBytes(f.b("", ""))).toString();
                    } else {

                        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(f.b("", ""));
                        String imeId = tm.getDeviceId();
                        // When the telephony ID is null, a random UUID is used, so that ID changes
                        // each time it has to be derived again.
                        deviceId = (imeId != null ? UUID.nameUUIDFromBytes(imeId.getBytes(f.b("", ""))) : UUID.randomUUID()).toString();
                    }
                } catch (UnsupportedEncodingException e) {
                    f.b("", "");
                    LogUtils.logError(e.getMessage());
                }
                // commit writes synchronously, so the saved ID is on disk before this method
                // returns.
                prefs.edit().putString(deviceIdKey, deviceId).commit();
            }
        }

        return deviceId;
    }
}
