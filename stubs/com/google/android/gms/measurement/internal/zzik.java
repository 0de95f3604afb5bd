// Stand-in for the Play services measurement internals behind Firebase Analytics: nothing is measured.
package com.google.android.gms.measurement.internal;

public interface zzik {
}
