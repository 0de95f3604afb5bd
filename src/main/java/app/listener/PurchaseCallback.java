/*
 * Runs once a purchase step finishes: reports the stored Purchase through
 * VipActivity.reportPurchase, then logs an analytics event with no parameters. The boolean and
 * text passed in are not read.
 */
package app.listener;

import com.android.billingclient.api.Purchase;

import movie.cast.tv.play.app.ui.activity.VipActivity;

import callback.OnResultListener;
import app.log.Analytics;

/**
 * Callback run with a purchase result.
 * Reports the purchase and logs an analytics event.
 */
public final class PurchaseCallback implements OnResultListener {

    public final Purchase purchase;

    public PurchaseCallback(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public void onResult(boolean b, String str) {
        // A failure while reporting is caught and printed, so the analytics event below is still
        // logged.
        try {
            VipActivity.reportPurchase(purchase, com.google.common.hash.f.b("", ""));
        } catch (Throwable th) {
            th.printStackTrace();
        }
        Analytics.logEvent(com.google.common.hash.f.b("", ""), null);
    }
}
