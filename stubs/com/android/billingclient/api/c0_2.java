// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.android.billingclient.api;

import java.util.ArrayList;

/** Tells the product details listener of a timeout. */
public class c0_2 implements Runnable {
    private final ProductDetailsResponseListener listener;

    public c0_2(BillingClientImpl client, ProductDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onProductDetailsResponse(u_2.k, new ArrayList<ProductDetails>());
    }
}
