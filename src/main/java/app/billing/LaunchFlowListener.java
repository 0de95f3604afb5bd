/*
 * Callback that, once notified, looks up a product in the billing API's cached subscription
 * details. If it is found, the purchase flow starts for it; if not, a status-2 event carrying the
 * callback's message is posted.
 */
package app.billing;

import android.app.Activity;
import android.util.ArrayMap;

import com.android.billingclient.api.ProductDetails;

import callback.OnResultListener;

/** Once the product details are cached, starts the purchase of the product; otherwise reports why not. */
public final class LaunchFlowListener implements OnResultListener {
    public final BillingApi billingApi;
    public final String productId;
    public final Activity activity;

    public LaunchFlowListener(BillingApi billingApi, String productId, Activity activity) {
        this.billingApi = billingApi;
        this.productId = productId;
        this.activity = activity;
    }

    @Override
    public void onResult(boolean succeed, String message) {
        // The cache is keyed first by the string "subs" and then by product id. A missing "subs"
        // entry gives null details rather than an exception.
        ArrayMap detailsById = (ArrayMap) billingApi.productDetailsCache.get("subs");
        ProductDetails details = detailsById == null ? null : (ProductDetails) detailsById.get(productId);
        // Both checks must pass. If succeed is true but the product is not cached, the failure
        // event is posted with whatever message came in.
        if (succeed && details != null) {
            billingApi.launchBillingFlow(activity, details);
        } else {
            billingApi.purchaseEvent.post(PurchaseUpdateEvent.fromMessage(message));
        }
    }
}
