// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class BillingFlowParams {
    /** Whether the products name a package, account id, profile id, update params, product
     * params, SKU details and whether the offer is personalised. */
    public boolean a;
    public String b;
    public String c;
    public SubscriptionUpdateParams d;
    public List e;
    public ArrayList f;
    public boolean g;

    public static class ProductDetailsParams {
        /** The product and the offer token. */
        public ProductDetails a;
        public String b;

        public static class Builder {
            public ProductDetails a;
            public String b;

            public Builder setProductDetails(ProductDetails productDetails) {
                a = productDetails;
                return this;
            }

            public ProductDetailsParams build() {
                ProductDetailsParams params = new ProductDetailsParams();
                params.a = a;
                params.b = b;
                return params;
            }
        }
    }

    public static class SubscriptionUpdateParams {
        /** Old purchase token, original external transaction id and the two proration modes. */
        public String a;
        public String b;
        public int c;
        public int d;
    }
}
