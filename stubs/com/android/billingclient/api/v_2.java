// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.android.billingclient.api;

/** The client's log of failures (a) and successes (b): kept nowhere. */
public class v_2 {
    public void a(Object entry) {
    }

    public void b(Object entry) {
    }
}
