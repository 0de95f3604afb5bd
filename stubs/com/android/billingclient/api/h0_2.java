// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.android.billingclient.api;

import java.util.ArrayList;

/** Tells the purchases listener of a timeout. */
public class h0_2 implements Runnable {
    private final PurchasesResponseListener listener;

    public h0_2(BillingClientImpl client, PurchasesResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onQueryPurchasesResponse(u_2.k, new ArrayList<Purchase>());
    }
}
