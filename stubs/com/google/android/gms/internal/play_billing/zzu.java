// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Unmodifiable lists. */
public final class zzu {
    private zzu() {
    }

    public static List zzj(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }

    public static List zzk() {
        return Collections.emptyList();
    }
}
