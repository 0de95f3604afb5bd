/*
 * Reacts to purchase update events. On a successful event it calls
 * MovieApplication.applyPrivacySettings with whether any purchases came back, logs an analytics
 * event for each auto-renewing purchase and asks BillingApi to acknowledge each one not yet
 * acknowledged, with ReportingCallback receiving the result.
 */
package app;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;

import app.billing.BillingApi;
import app.billing.PurchaseUpdateEvent;
import app.log.Analytics;
import app.log.DeviceInfo;

import java.util.HashMap;
import java.util.List;

public final class PurchaseObserver implements Observer<PurchaseUpdateEvent> {
    @Override
    public void onChanged(PurchaseUpdateEvent purchaseUpdateEvent) {
        // Only status 1 is handled; any other status leaves everything unchanged.
        boolean isSucceed = purchaseUpdateEvent.status == 1;
        if (isSucceed) {
            List<Purchase> purchases = purchaseUpdateEvent.purchases;
            boolean hasPurchases = purchases != null && purchases.size() > 0;
            if (hasPurchases) {
                MovieApplication.applyPrivacySettings(true, 2);
                for (Purchase purchase : purchaseUpdateEvent.purchases) {
                    if (purchase.c.optBoolean("autoRenewing")) {
                        try {
                            // The first product id is used; an empty list makes get(0) throw,
                            // which the catch below absorbs so the acknowledgement step still
                            // runs.
                            String skuId = purchase.b().get(0);
                            if (!TextUtils.isEmpty(skuId) && !TextUtils.isEmpty(DeviceInfo.getSettingsId())) {
                                HashMap<String, String> parameter = new HashMap<>();
                                parameter.put(com.google.common.hash.f.b("",""), DeviceInfo.getSettingsId());
                                parameter.put(com.google.common.hash.f.b("",""), skuId);
                                parameter.put(com.google.common.hash.f.b("",""), System.currentTimeMillis() + "");
                                Analytics.logEvent(com.google.common.hash.f.b("",""), parameter);
                            }
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                    // A missing acknowledged key defaults to true, so such purchases are not sent
                    // for acknowledgement.
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        BillingApi.getInstance().acknowledgePurchase(purchase.a(), new ReportingCallback());
                    }
                }
            } else {
                MovieApplication.applyPrivacySettings(false, 2);
            }
        }
    }
}
