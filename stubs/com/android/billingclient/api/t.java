// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.android.billingclient.api;

/** Log entries of the client: (reason, operation, result) and (operation). */
public final class t {
    private t() {
    }

    public static Object a(int reason, int operation, BillingResult result) {
        return operation + ":" + reason + ":" + result.a;
    }

    public static Object b(int operation) {
        return operation;
    }
}
