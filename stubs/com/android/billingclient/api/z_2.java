// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.internal.play_billing.zzb;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/** Receiver of the Play Store's purchase broadcasts (only a test sends one): hands the result and purchases to the listener. */
public class z_2 extends BroadcastReceiver {
    /** Whether it is registered, and its owner. */
    public boolean d;
    public final a0_2 e;

    z_2(a0_2 owner) {
        e = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        BillingResult result = new BillingResult(zzb.zzb(extras, "BillingClient"), zzb.zzf(extras, "BillingClient"));
        ArrayList<String> data = intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = intent.getStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST");
        List<Purchase> purchases = data == null ? null : new ArrayList<Purchase>();
        for (int i = 0; data != null && i < data.size(); i++) {
            try {
                purchases.add(new Purchase(data.get(i), signatures == null ? "" : signatures.get(i)));
            } catch (JSONException ex) {
                zzb.zzk("BillingClient", "Got an exception trying to decode the purchase!", ex);
            }
        }
        e.c.onPurchasesUpdated(result, purchases);
    }
}
