// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.android.billingclient.api;

import java.util.List;

public interface k_2 {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
