// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.android.billingclient.api;

import android.content.Context;

/** The client's context, its purchases-updated receiver and the listener that receiver tells. */
public class a0_2 {
    public final Context a;
    public final z_2 b;
    public final k_2 c;

    a0_2(Context context, k_2 listener) {
        a = context;
        b = new z_2(this);
        c = listener;
    }
}
