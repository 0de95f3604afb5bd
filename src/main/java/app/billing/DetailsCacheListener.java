/*
 * Response listener for product detail queries of one product type. When field a of the result is
 * 0, it merges the returned details into billingApi.productDetailsCache under that type. In every
 * case it then passes that test and field b to the LaunchFlowListener.
 */
package app.billing;

import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

/** Keeps the product details of a type in BillingApi's cache, then hands the result on. */
public final class DetailsCacheListener implements ProductDetailsResponseListener {
    public final BillingApi billingApi;
    public final LaunchFlowListener listener;
    public final String productType;

    public DetailsCacheListener(BillingApi billingApi, LaunchFlowListener listener, String productType) {
        this.billingApi = billingApi;
        this.listener = listener;
        this.productType = productType;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetails) {
        if (billingResult.a == 0) {
            ArrayMap<String, ProductDetails> detailsById = (ArrayMap<String, ProductDetails>) billingApi.productDetailsCache.get(productType);
            // The first response for this type creates the inner map and registers it, so later
            // responses add to the same map.
            if (detailsById == null) {
                detailsById = new ArrayMap<>();
                billingApi.productDetailsCache.put(productType, detailsById);
            }
            for (ProductDetails details : productDetails) {
                // The inner map is keyed by each entry's c value, and a repeated key replaces the
                // earlier details.
                detailsById.put(details.c, details);
            }
        }
        // Called on both success and failure, so the caller always gets a result.
        listener.onResult(billingResult.a == 0, billingResult.b);
    }
}
