// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receiver of the Play Store's purchase broadcasts, which never come. */
public class z_2 extends BroadcastReceiver {
    /** Whether it is registered, and its owner. */
    public boolean d;
    public final a0_2 e;

    z_2(a0_2 owner) {
        e = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
