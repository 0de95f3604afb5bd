// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
