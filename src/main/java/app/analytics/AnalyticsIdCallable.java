/*
 * Wraps a FirebaseAnalytics instance in a Callable whose call returns zzc of the object that
 * FirebaseAnalytics.zza gives back. The result may be null, and any exception reaches whoever runs
 * the Callable.
 */
package app.analytics;

import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AnalyticsIdCallable implements Callable {
    public final FirebaseAnalytics analytics;

    public AnalyticsIdCallable(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    @Nullable
    public final Object call() throws Exception {
        return FirebaseAnalytics.zza(analytics).zzc();
    }
}
