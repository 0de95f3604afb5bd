// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Asks the service for the purchases of a product type. */
public class k0_2 implements Callable<Object> {
    private final PurchasesResponseListener listener;

    public k0_2(BillingClientImpl client, String productType, PurchasesResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.onQueryPurchasesResponse(u_2.c, new ArrayList<Purchase>());
        return null;
    }
}
