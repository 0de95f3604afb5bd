/*
 * Adapts a setup-finished callback to an OnResultListener, where a response code of 0 means
 * success and the debug message is passed along.
 */
package app.billing;

import androidx.annotation.NonNull;

import com.android.billing.util.ResponseCodes;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import callback.OnResultListener;

public final class SetupCallback implements BillingClientStateListener {
    public final OnResultListener listener;

    public SetupCallback(OnResultListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        int responseCode = billingResult.a;
        String debugMessage = billingResult.b;

        // With a null listener the result is dropped, and ResponseCodes.handle is not called.
        if (listener != null) {
            boolean successful = responseCode == 0;
            ResponseCodes.handle(responseCode);
            listener.onResult(successful, debugMessage);
        }
    }
}
