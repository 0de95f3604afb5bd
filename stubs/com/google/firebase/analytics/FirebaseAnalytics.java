// Stand-in for Firebase Analytics: events go nowhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdf;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private final zzdf measurement = new zzdf();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** The measurement behind an instance. */
    public static zzdf zza(FirebaseAnalytics analytics) {
        return analytics.measurement;
    }

    /**
     * Name and params are not validated here, unlike in Firebase.
     */
    public void logEvent(String name, Bundle params) {
    }
}
