// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Asks the service for a buy intent for a product id. */
public class g0_2 implements Callable<Bundle> {
    public g0_2(BillingClientImpl client, String productId, String productType) {
    }

    @Override
    public Bundle call() {
        return unavailable();
    }

    static Bundle unavailable() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", u_2.c.a);
        answer.putString("DEBUG_MESSAGE", u_2.c.b);
        return answer;
    }
}
