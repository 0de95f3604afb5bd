// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Asks the service for a buy intent for product details. */
public class f0_2 implements Callable<Bundle> {
    public f0_2(BillingClientImpl client, int apiVersion, String productId, String productType,
                BillingFlowParams params, Bundle extraParams) {
    }

    @Override
    public Bundle call() {
        return g0_2.unavailable();
    }
}
