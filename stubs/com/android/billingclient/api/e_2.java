// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.android.billingclient.api;

import android.content.Context;

public class e_2 extends BillingClientImpl {
    public e_2(Context context, k_2 listener) {
        super(context, listener);
    }
}
