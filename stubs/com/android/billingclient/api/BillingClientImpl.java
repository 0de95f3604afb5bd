// Stand-in for Play Billing: there is no Play Store to connect to, so nothing is offered or bought.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** The billing client. It is ready only once the Play Store's billing service is bound (never, here). */
public class BillingClientImpl {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** Library version told to the service. */
    public String b = "stand-in";
    public Handler c = new Handler(Looper.getMainLooper());
    public a0_2 d;
    public Context e;
    public v_2 f = new v_2();
    public r_2 h;
    /** Features of the bound service: subscriptions, extra params, pending purchases, offer
     * tokens, package names, multi-item purchases, product details, alternative billing. */
    public boolean i, k, l, m, n, o, p, s;
    private final k_2 listener;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public BillingClientImpl(Context context, k_2 listener) {
        this.e = context.getApplicationContext();
        this.listener = listener;
        this.d = new a0_2(e, listener);
    }

    /** Whether the client is ready. */
    public boolean a() {
        return a == 2 && h != null;
    }

    /** The handler that answers are posted on. */
    public Handler b() {
        return c;
    }

    /** Reports the result of a purchase flow to the purchases listener. */
    public void c(final BillingResult result) {
        c.post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchasesUpdated(result, null);
            }
        });
    }

    /** The result when a request could not be started. */
    public BillingResult d() {
        return u_2.j;
    }

    /** Runs a request off the main thread; past the timeout it is cancelled and onTimeout runs. */
    public Future f(Callable request, long timeoutMillis, final Runnable onTimeout, Handler handler) {
        try {
            final Future future = executor.submit(request);
            if (onTimeout != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!future.isDone() && !future.isCancelled()) {
                            future.cancel(true);
                            onTimeout.run();
                        }
                    }
                }, (long) (timeoutMillis * 0.95));
            }
            return future;
        } catch (Exception ex) {
            return null;
        }
    }
}
