/*
 * Handles the answer to an owned-purchases query from the Play Billing client. An empty list is
 * posted to the billing API's event directly, and a non-empty list goes through
 * BillingApi.handlePurchasesUpdated.
 */
package app.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/** Hands the owned subscriptions to the observers: none owned turns VIP off, owned ones are checked as new purchases. */
public final class TileGridAdapter implements PurchasesResponseListener {
    public final BillingApi billingApi;

    public TileGridAdapter(BillingApi billingApi) {
        this.billingApi = billingApi;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        // A non-zero billingResult.a ends the call silently, so observers get no event at all.
        if (billingResult.a != 0) {
            return;
        }
        // The empty list itself becomes the event's purchases, so observers see status 1 with zero
        // purchases, not null.
        if (purchases.isEmpty()) {
            PurchaseUpdateEvent event = new PurchaseUpdateEvent();
            event.status = 1;
            event.purchases = purchases;
            billingApi.purchaseEvent.post(event);
        } else {
            BillingApi.handlePurchasesUpdated(billingApi, billingResult, purchases);
        }
    }
}
