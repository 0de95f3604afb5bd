// Stand-in for the Play services measurement internals behind Firebase Analytics: nothing is measured.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzij;
import com.google.android.gms.measurement.internal.zzik;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class zzdf {
    public int zza(String s) {
        return 0;
    }

    public void zzb(String s) {
    }

    public long zza() {
        return 0;
    }

    public void zzb(String category, String action, Bundle bundle) {
    }

    public Object zza(int i) {
        return null;
    }

    public void zzb(zzij listener) {
    }

    public List<Bundle> zza(String category, String action) {
        return new ArrayList<>();
    }

    public Map<String, Object> zza(String category, String action, boolean b) {
        return new HashMap<>();
    }

    public void zza(String category, String action, Bundle bundle) {
    }

    public void zza(String category, String action, Bundle bundle, long l) {
    }

    public void zza(zzij listener) {
    }

    public void zza(Bundle bundle) {
    }

    public void zza(zzik listener) {
    }

    public void zzc(String s) {
    }

    public String zzc() {
        return null;
    }

    public String zze() {
        return null;
    }

    public String zzf() {
        return null;
    }

    public String zzg() {
        return null;
    }

    public String zzh() {
        return null;
    }

    public String zzi() {
        return null;
    }
}
