// Stand-in for the Play services measurement internals behind Firebase Analytics: nothing is measured.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface zzjz {
    int zza(String s);

    void zzb(String s);

    long zza();

    void zzb(String category, String action, Bundle bundle);

    Object zza(int i);

    void zzb(zzij listener);

    List<Bundle> zza(String category, String action);

    Map<String, Object> zza(String category, String action, boolean b);

    void zza(String category, String action, Bundle bundle);

    void zza(String category, String action, Bundle bundle, long l);

    void zza(zzij listener);

    void zza(Bundle bundle);

    void zza(zzik listener);

    void zzc(String s);

    String zzf();

    String zzg();

    String zzh();

    String zzi();
}
