// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A product on offer: only a test's own call makes one. */
public class ProductDetails {
    /** Product id, type, details token, serialized doc id and subscription offers. */
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    public final List<SubscriptionOfferDetails> h = new ArrayList<>();
    private final String packageName;
    private final OneTimePurchaseOfferDetails oneTimeOffer;

    public ProductDetails(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        c = o.optString("productId");
        d = o.optString("type");
        f = o.optString("skuDetailsToken");
        g = o.optString("serializedDocid");
        packageName = o.optString("packageName");
        JSONArray offers = o.optJSONArray("subscriptionOfferDetails");
        for (int i = 0; offers != null && i < offers.length(); i++) {
            h.add(new SubscriptionOfferDetails(offers.getJSONObject(i).optString("offerIdToken")));
        }
        JSONObject oneTime = o.optJSONObject("oneTimePurchaseOfferDetails");
        oneTimeOffer = oneTime == null ? null : new OneTimePurchaseOfferDetails(
                oneTime.optLong("priceAmountMicros"), oneTime.optString("priceCurrencyCode"));
    }

    /** The one-time offer. */
    public OneTimePurchaseOfferDetails a() {
        return oneTimeOffer;
    }

    /** The package name. */
    public String b() {
        return packageName;
    }

    public static class SubscriptionOfferDetails {
        /** The offer token. */
        public final String a;

        SubscriptionOfferDetails(String offerToken) {
            a = offerToken;
        }
    }

    public static class OneTimePurchaseOfferDetails {
        /** Price in micros and currency code. */
        public final long a;
        public final String b;

        OneTimePurchaseOfferDetails(long priceMicros, String currency) {
            a = priceMicros;
            b = currency;
        }
    }
}
