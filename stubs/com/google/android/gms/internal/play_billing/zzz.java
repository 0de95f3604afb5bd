// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.google.android.gms.internal.play_billing;

import java.util.List;

public final class zzz {
    private zzz() {
    }

    /** The first element, or the default when the list is empty. */
    public static Object zza(List list, Object defaultValue) {
        return list.isEmpty() ? defaultValue : list.get(0);
    }
}
