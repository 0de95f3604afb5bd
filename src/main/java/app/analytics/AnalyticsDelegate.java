/*
 * Adapts a zzdf instance to the zzjz interface by forwarding. Every overridden method passes its
 * arguments unchanged to the method with the same name and parameter list on the wrapped object,
 * and returns that method's result as is, including null where the return is marked nullable. The
 * class adds no state, checks or threading of its own. Blocking, results and exceptions all come
 * straight from the wrapped object.
 */
package app.analytics;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.zzdf;
import com.google.android.gms.measurement.internal.zzij;
import com.google.android.gms.measurement.internal.zzik;
import com.google.android.gms.measurement.internal.zzjz;

import java.util.List;
import java.util.Map;

public final class AnalyticsDelegate 
        implements zzjz {
    /**
     * Set once by the constructor and read by every forwarding method. It is public, so other code
     * can also reach the wrapped object without going through this adapter.
     */
    public final zzdf delegate;

    @Override
    public final int zza(String s) {
        return delegate.zza(s);
    }

    @Override
    public final void zzb(String s) {
        delegate.zzb(s);
    }

    @Override
    public final long zza() {
        return delegate.zza();
    }

    @Override
    public final void zzb(String category, String action, Bundle bundle) {
        delegate.zzb(category, action, bundle);
    }

    @Override
    @Nullable
    public final Object zza(int i) {
        return delegate.zza(i);
    }

    @Override
    public final void zzb(zzij listenerRegistrationCallback) {
        delegate.zzb(listenerRegistrationCallback);
    }

    @Override
    public final List<Bundle> zza(@Nullable String category, @Nullable String action) {
        return delegate.zza(category, action);
    }

    @Override
    public final Map<String, Object> zza(@Nullable String category, @Nullable String action, boolean b) {
        return delegate.zza(category, action,b);
    }

    @Override
    public final void zza(String category, @Nullable String action, @Nullable Bundle bundle) {
        delegate.zza(category, action, bundle);
    }

    @Override
    public final void zza(String category, String action, Bundle bundle, long l) {
        delegate.zza(category, action, bundle, l);
    }

    @Override
    public final void zza(zzij listenerRegistrationCallback) {
        delegate.zza(listenerRegistrationCallback);
    }

    @Override
    public final void zza(Bundle bundle) {
        delegate.zza(bundle);
    }

    @Override
    public final void zza(zzik listenerRegistrationCallback) {
        delegate.zza(listenerRegistrationCallback);
    }

    /**
     * Stores the argument without a null check. A null delegate only shows up as a
     * NullPointerException when the first forwarded method runs.
     */
    public AnalyticsDelegate(zzdf delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void zzc(String s) {
        delegate.zzc(s);
    }

    @Override
    @Nullable
    public final String zzf() {
        return delegate.zzf();
    }

    @Override
    @Nullable
    public final String zzg() {
        return delegate.zzg();
    }

    @Override
    @Nullable
    public final String zzh() {
        return delegate.zzh();
    }

    @Override
    @Nullable
    public final String zzi() {
        return delegate.zzi();
    }
}
