// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.android.billingclient.api;

/** The results the client answers with. */
public final class u_2 {
    public static final BillingResult i = new BillingResult(0, "");
    public static final BillingResult j = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult k = new BillingResult(-3, "Timeout communicating with service.");
    /**
     * Each query callable in this stub answers with this result, where the real library would ask
     * the Play Store's billing service.
     */
    public static final BillingResult c = new BillingResult(3, "Billing service unavailable on device.");
    public static final BillingResult d = new BillingResult(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult e = new BillingResult(5, "Invalid product type.");
    public static final BillingResult g = new BillingResult(5, "Invalid purchase token.");
    public static final BillingResult b = new BillingResult(-2, "Pending purchases are not supported.");
    public static final BillingResult f = new BillingResult(-2, "Extra params are not supported.");
    public static final BillingResult l = new BillingResult(-2, "Subscriptions are not supported.");
    public static final BillingResult m = new BillingResult(-2, "Multi-item purchases are not supported.");
    public static final BillingResult n = new BillingResult(-2, "Offer tokens are not supported.");
    public static final BillingResult o = new BillingResult(-2, "Product details are not supported.");

    private u_2() {
    }
}
