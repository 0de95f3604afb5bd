// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.android.billingclient.api;

import android.content.Context;

/** The client's context and its purchases-updated receiver. */
public class a0_2 {
    public final Context a;
    public final z_2 b;

    a0_2(Context context) {
        a = context;
        b = new z_2(this);
    }
}
