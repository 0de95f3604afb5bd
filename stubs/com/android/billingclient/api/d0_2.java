// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.android.billingclient.api;

import java.util.concurrent.Callable;

/** Acknowledges a purchase with the service. */
public class d0_2 implements Callable<Object> {
    private final AcknowledgePurchaseResponseListener listener;

    public d0_2(BillingClientImpl client, AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.onAcknowledgePurchaseResponse(u_2.c);
        return null;
    }
}
