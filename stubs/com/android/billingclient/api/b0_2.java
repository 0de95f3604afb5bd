// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Asks the service for product details. */
public class b0_2 implements Callable<Object> {
    private final ProductDetailsResponseListener listener;

    public b0_2(BillingClientImpl client, QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.onProductDetailsResponse(u_2.c, new ArrayList<ProductDetails>());
        return null;
    }
}
