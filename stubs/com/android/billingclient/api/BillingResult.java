// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.android.billingclient.api;

public class BillingResult {
    /** Response code and debug message. */
    public int a;
    public String b;

    public BillingResult() {
    }

    BillingResult(int responseCode, String debugMessage) {
        a = responseCode;
        b = debugMessage;
    }
}
