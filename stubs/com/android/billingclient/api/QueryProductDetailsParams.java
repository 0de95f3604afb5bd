// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsParams {
    public final List a;

    public QueryProductDetailsParams(Builder builder) {
        a = builder.a;
    }

    public static class Builder {
        /** The products. */
        public List a;
    }

    public static class Product {
        /** Product id and type. */
        public final String a;
        public final String b;

        public Product(Builder builder) {
            a = builder.a;
            b = builder.b;
        }

        public static class Builder {
            public String a;
            public String b;
        }
    }
}
