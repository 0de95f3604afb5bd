// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.android.billingclient.api;

/** Tells the acknowledge listener of a timeout. */
public class e0_2 implements Runnable {
    private final AcknowledgePurchaseResponseListener listener;

    public e0_2(BillingClientImpl client, AcknowledgePurchaseResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAcknowledgePurchaseResponse(u_2.k);
    }
}
