/*
 * Forwards each named event to Flurry, the Facebook app-events logger and Firebase Analytics. For
 * the last two, the parameter map is turned into a Bundle with string values. The Facebook logger
 * is created lazily in a shared static field and is only used once the SDK reports itself
 * initialized.
 */
package app.log;

import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import app.MovieApplication;

public final class Analytics {
    public static final String flurryApiKey = com.google.common.hash.f.b("", "");
    public static FirebaseAnalytics firebaseAnalytics = null;
    public static AppEventsLogger facebookLogger = null;

    public static AppEventsLogger getFacebookLogger() {
        // Until the Facebook SDK is initialized this returns null, and logEvent then skips
        // Facebook. Once created, the logger is cached and reused.
        if (com.facebook.FacebookSdk.isInitialized() && facebookLogger == null) {
            facebookLogger = AppEventsLogger.newLogger(MovieApplication.instance);
        }
        return facebookLogger;
    }

    public static void logEvent(String name, Map<String, ?> params) {
        if (params != null) {
            FlurryAgent.logEvent(name, (Map<String, String>) (Map) params);
            Bundle bundle = new Bundle();
            for (String key : params.keySet()) {
                // Each value is appended to a text builder, so the Bundle holds only string extras
                // whatever the map's value types are.
                bundle.putString(key, android.support.v4.media.TextBuilder.start("").append(params.get(key)).toString());
            }
            if (getFacebookLogger() != null) {
                getFacebookLogger().logEvent(name, bundle);
            }
            FirebaseAnalytics.getInstance(MovieApplication.instance).logEvent(name, bundle);
        } else {
            FlurryAgent.logEvent(name);
            if (getFacebookLogger() != null) {
                getFacebookLogger().logEvent(name, null);
            }
            FirebaseAnalytics.getInstance(MovieApplication.instance).logEvent(name, null);
        }
    }
}
