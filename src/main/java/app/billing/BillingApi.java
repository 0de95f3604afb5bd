/*
 * Wraps the billingClient field to connect to the Play Store billing service, acknowledge
 * purchases, start a purchase flow for one ProductDetails and query subscription purchases, and
 * turns outcomes into PurchaseUpdateEvent objects posted on purchaseEvent. A single shared
 * instance comes from getInstance, and billingClient must be assigned before any of these
 * operations, because each one dereferences it and nothing here sets it. connect is the step that
 * binds the service, while acknowledgePurchase, launchBillingFlow and queryPurchasesAsync first
 * test billingClient.a() and answer with u_2.j when it returns false. Results handed to
 * purchasesListener are forwarded to handlePurchasesUpdated, which filters and verifies purchases
 * before posting them, and launchBillingFlow posts an event only when its final result code is
 * non-zero.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.media.j_2;

import com.android.billing.util.PurchaseEvent;
import com.android.billing.util.ResponseCodes;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.a0_2;
import com.android.billingclient.api.d0_2;
import com.android.billingclient.api.e0_2;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.f0_2;
import com.android.billingclient.api.g0_2;
import com.android.billingclient.api.h0_2;
import com.android.billingclient.api.k0_2;
import com.android.billingclient.api.r_2;
import com.android.billingclient.api.t;
import com.android.billingclient.api.u_2;
import com.android.billingclient.api.v_2;
import com.android.billingclient.api.z_2;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.internal.play_billing.zzz;
import com.google.common.collect.ImmutableList;
import com.safedk.android.utils.Logger;

import callback.OnResultListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class BillingApi {
    private static final String TAG = "BillingApi";
    /**
     * Holds the shared instance created by getInstance; being public and static, it can also be
     * replaced or cleared directly, and getInstance then builds a new one on its next call.
     */
    public static BillingApi instance;

    /**
     * Every public operation reads this field and the shown code never assigns it, so callers must
     * set it first; a null value makes connect, acknowledgePurchase, launchBillingFlow,
     * queryPurchasesAsync and isReady throw NullPointerException.
     */
    public e_2 billingClient;
    /**
     * Single channel for purchase outcomes: handlePurchasesUpdated posts successes, cancellations
     * and errors here, and launchBillingFlow posts its own non-zero results here as well.
     */
    public PurchaseEvent<PurchaseUpdateEvent> purchaseEvent = new PurchaseEvent<>();
    public final HashMap productDetailsCache = new HashMap(2);
    /**
     * Keeps no state of its own and forwards each update to the static handlePurchasesUpdated with
     * this instance as the target, so filtering and event posting happen in one place.
     */
    public PurchasesUpdatedListener purchasesListener = new PurchasesUpdatedListener() {
        @Override
        public final void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
            BillingApi.handlePurchasesUpdated(BillingApi.this, billingResult, purchases);
        }
    };

    /**
     * Key passed to the signature check in handlePurchasesUpdated; when null or empty the check is
     * skipped and every purchase not in state 4 is accepted.
     */
    public String licenseKey;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls,
     * as long as instance is not set back to null.
     */
    public static BillingApi getInstance() {
        if (instance == null) {
            synchronized (BillingApi.class) {
                instance = new BillingApi();
            }
        }
        return instance;
    }

    /**
     * Turns one purchase update into at most one PurchaseUpdateEvent on billingApi.purchaseEvent,
     * chosen by responseCode: 0 gives the verified purchases, 1 a cancellation, and any other code
     * an error event carrying the code and the debug message.
     */
    public static void handlePurchasesUpdated(BillingApi billingApi, BillingResult billingResult, List purchases) {
        // Fails with NullPointerException before anything is logged when no instance is given.
        Objects.requireNonNull(billingApi);
        int responseCode = billingResult.a;
        String debugMessage = billingResult.b;

        Log.d(TAG, String.format("onPurchasesUpdated: %d %s", responseCode, debugMessage));
        switch (responseCode) {
            case 0: {
                // A success with a null list still posts an event, built by
                // PurchaseUpdateEvent.fromMessage, instead of posting nothing.
                if (purchases == null) {
                    Log.d(TAG, "processPurchases: with no purchases");
                    billingApi.purchaseEvent.post(PurchaseUpdateEvent.fromMessage(""));
                } else {
                    Log.d(TAG, "processPurchases: " + purchases.size() + " purchase(s)");
                    ArrayList<Purchase> validPurchases = new ArrayList<>();

                    // Filters in list order: a purchase is kept only if its purchaseState, read
                    // with a default of 1 when the field is absent, is not 4 and, when licenseKey
                    // is set, its signature check passes. Example: three purchases in states 1, 4
                    // and 1 with no key give a list of two.
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        // purchases in state 4 are left out
                        boolean verified = purchase.c.optInt("purchaseState", 1) != 4;

                        if (verified) {
                            // No key means no signature check, so every purchase that passed the
                            // state test is kept.
                            if (TextUtils.isEmpty(billingApi.licenseKey)) {
                                verified = true;
                            } else {
                                try {
                                    // verifyPurchase gets the key together with purchase.a and
                                    // purchase.b; a false return or an IOException drops only this
                                    // purchase, and the loop goes on with the next one.
                                    verified = ImageStripAdapter.verifyPurchase(billingApi.licenseKey, purchase.a, purchase.b);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    verified = false;
                                }
                            }

                            if (verified) {
                                validPurchases.add(purchase);
                            }
                        }
                    }

                    // When every purchase was filtered out, nothing is posted at all, unlike the
                    // null-list case above.
                    if (!validPurchases.isEmpty()) {
                        PurchaseEvent<PurchaseUpdateEvent> purchaseEvent = billingApi.purchaseEvent;
                        PurchaseUpdateEvent purchaseUpdateEvent = new PurchaseUpdateEvent();
                        // Status 1 is set only here, together with the filtered list; the
                        // cancellation branch sets 0 and a message instead.
                        purchaseUpdateEvent.status = 1;
                        purchaseUpdateEvent.purchases    = validPurchases;
                        purchaseEvent.post(purchaseUpdateEvent);
                    }
                }

                break;
            }

            // Code 1 builds its event by hand with status 0 and the debug message instead of using
            // fromError, and it is the only branch in this method that calls ResponseCodes.handle.
            case 1:
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase");
                PurchaseEvent<PurchaseUpdateEvent> purchaseEvent = billingApi.purchaseEvent;
                PurchaseUpdateEvent purchaseUpdateEvent = new PurchaseUpdateEvent();
                purchaseUpdateEvent.status = 0;
                purchaseUpdateEvent.message = debugMessage;
                ResponseCodes.handle(responseCode);
                purchaseEvent.post(purchaseUpdateEvent);
                break;

            // Codes 5 and 7 differ from the default branch only in what they log; all three post
            // fromError with the same code and debug message.
            case 5:
                Log.e(TAG, "onPurchasesUpdated: Developer error means that Google Play " + "does not recognize the configuration. If you are just getting started, " + "make sure you have configured the application correctly in the " + "Google Play Console. The SKU product ID must match and the APK you " + "are using must be signed with release keys.");
                billingApi.purchaseEvent.post(PurchaseUpdateEvent.fromError(responseCode, debugMessage));
                break;

            case 7:
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item");
                billingApi.purchaseEvent.post(PurchaseUpdateEvent.fromError(responseCode, debugMessage));
                break;

            default:
                billingApi.purchaseEvent.post(PurchaseUpdateEvent.fromError(responseCode, debugMessage));
                break;
        }
    }

    /**
     * Acknowledges one purchase by its token and tells listener whether the code was 0, along with
     * the debug message. The listener is answered directly when billingClient.a() is false, the
     * token is empty, billingClient.l is false, or the method billingClient.f returns null;
     * otherwise this method delivers nothing itself and responseListener is handed to d0_2 and
     * e0_2.
     */
    public final void acknowledgePurchase(String purchaseToken, OnResultListener listener) {
        Log.d(TAG, "acknowledgePurchase");

        // A null token is rejected here with an exception, whereas an empty token reaches the
        // client checks below and is answered through the listener with u_2.g.
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }

        AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
        params.a = purchaseToken;

        e_2 billingClient = this.billingClient;

        // Every path reports through this listener; with a null listener the result is only
        // logged, and ResponseCodes.handle is skipped too.
        AcknowledgePurchaseResponseListener responseListener = new AcknowledgePurchaseResponseListener() {
            @Override
            public final void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                int responseCode = billingResult.a;
                String debugMessage = billingResult.b;
                Objects.requireNonNull(BillingApi.this);
                Log.d(TAG, "acknowledgePurchase: " + responseCode + " " + debugMessage);
                OnResultListener localListener = listener;

                if (localListener != null) {
                    boolean success = responseCode == 0;

                    ResponseCodes.handle(responseCode);
                    localListener.onResult(success, debugMessage);
                }
            }
        };

        // Checks run in this order and the first that fails sends its result to responseListener
        // on the calling thread: billingClient.a() false gives u_2.j, an empty token u_2.g,
        // billingClient.l false u_2.b. Each failure is also passed to the field billingClient.f
        // through t.a with its own first number (2, 26, 27, or 25 for the null return below) and 3
        // as the second.
        if (!billingClient.a()) {
            v_2 eventBuilder = billingClient.f;
            BillingResult result = u_2.j;
            eventBuilder.a(t.a(2, 3, result));

            responseListener.onAcknowledgePurchaseResponse(result);
        } else if (TextUtils.isEmpty(params.a)) {
            zzb.zzj("BillingClient", "Please provide a valid purchase token.");
            v_2 eventBuilder = billingClient.f;
            BillingResult result = u_2.g;
            eventBuilder.a(t.a(26, 3, result));
            responseListener.onAcknowledgePurchaseResponse(result);
        } else if (!billingClient.l) {
            v_2 eventBuilder = billingClient.f;
            BillingResult result = u_2.b;
            eventBuilder.a(t.a(27, 3, result));
            responseListener.onAcknowledgePurchaseResponse(result);
        } else if (billingClient.f(new d0_2(billingClient, params, responseListener), 30_000L, new e0_2(billingClient, responseListener), billingClient.b()) == null) {
            BillingResult result = billingClient.d();
            billingClient.f.a(t.a(25, 3, result));
            responseListener.onAcknowledgePurchaseResponse(result);
        }
    }

    /**
     * Starts a connection to the billing service, or answers at once when that is not needed or
     * not possible, with listener hearing the outcome through SetupCallback. After a successful
     * bind this method returns without calling the callback; billingClient.h then holds an r_2
     * built with that callback, so any later report depends on that object.
     */
    public final void connect(OnResultListener listener) {
        e_2 billingClient = this.billingClient;
        SetupCallback setupCallback = new SetupCallback(listener);

        BillingResult result;
        v_2 eventBuilder;
        // When billingClient.a() is true the existing connection is kept: u_2.i goes to the
        // callback, and the event goes through eventBuilder.b rather than eventBuilder.a, with
        // t.b(6) carrying the same 6 that tags every failure in connect.
        if (billingClient.a()) {
            zzb.zzi("BillingClient", "Service connection is valid. No need to re-initialize.");

            eventBuilder = billingClient.f;
            result = u_2.i;
            eventBuilder.b(t.b(6));
            setupCallback.onBillingSetupFinished(result);
        } else {
            // billingClient.a holds a state number: 1 (connecting) and 3 (closed) are refused, as
            // their logs say, and any other value starts a new connection. errorCode keeps its
            // starting value 1 only when the first resolved service has no serviceInfo.
            int clientState = billingClient.a;
            int errorCode = 1;
            if (clientState == 1) {
                zzb.zzj("BillingClient", "Client is already in the process of connecting to billing service.");

                eventBuilder = billingClient.f;
                result = u_2.d;
                eventBuilder.a(t.a(37, 6, result));
                setupCallback.onBillingSetupFinished(result);
            } else if (billingClient.a == 3) {
                zzb.zzj("BillingClient", "Client was already closed and can't be reused. Please create another instance.");

                eventBuilder = billingClient.f;
                result = u_2.j;
                eventBuilder.a(t.a(38, 6, result));
                setupCallback.onBillingSetupFinished(result);
            } else {
                // State 1 is set before binding, so a second connect call made in the meantime
                // takes the connecting branch above; every failure below resets it to 0, which
                // allows another attempt.
                billingClient.a = 1;

                a0_2 receiverManager = billingClient.d;
                Objects.requireNonNull(receiverManager);
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");

                z_2 receiver = receiverManager.b;
                Context context = receiverManager.a;

                // the receiver is registered only once
                if (!receiver.d) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        context.registerReceiver(receiver.e.b, filter, 2);
                    } else {
                        context.registerReceiver(receiver.e.b, filter);
                    }

                    // Set right after registering, so later connect calls, including retries after
                    // a failed bind that reset the state to 0, skip registration and reuse the
                    // same receiver.
                    receiver.d = true;
                }

                zzb.zzi("BillingClient", "Starting in-app billing setup.");
                // The r_2 object is built with setupCallback before binding, and this same object
                // is the connection passed to bindService below.
                billingClient.h = new r_2(billingClient, setupCallback);

                // Only a service inside com.android.vending is accepted: the query intent is
                // restricted to that package, and the resolved service's package is checked again
                // before an explicit component is built.
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");

                PackageManager packageManager = billingClient.e.getPackageManager();
                List<ResolveInfo> resolveInfos = packageManager.queryIntentServices(intent, 0);

                // Error code choice, traced: no matching service gives 41; a first match whose
                // package is not com.android.vending or whose class name is null gives 40; a
                // refused bindService gives 39; a first match without serviceInfo keeps 1. Only
                // the first resolved service is ever tried.
                if (resolveInfos != null && !resolveInfos.isEmpty()) {
                    ServiceInfo serviceInfo = resolveInfos.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName componentName = new ComponentName(packageName, className);
                            Intent intent2 = new Intent(intent);
                            intent2.setComponent(componentName);
                            // The explicit intent is a copy of the query intent, so it keeps the
                            // bind action and package, and adds the component plus billingClient.b
                            // under playBillingLibraryVersion.
                            intent2.putExtra("playBillingLibraryVersion", billingClient.b);

                            // A true return ends connect here with the state still 1; a false
                            // return falls through to the shared failure path with errorCode 39.
                            if (billingClient.e.bindService(intent2, billingClient.h, 1)) {
                                zzb.zzi("BillingClient", "Service was bonded successfully.");
                                return;
                            }

                            zzb.zzj("BillingClient", "Connection to Billing service is blocked.");
                            errorCode = 39;
                        } else {
                            zzb.zzj("BillingClient", "The device doesn't have valid Play Store.");
                            errorCode = 40;
                        }
                    }
                } else {
                    errorCode = 41;
                }

                // Shared failure path: the state goes back to 0, u_2.c goes to the callback, and
                // the chosen errorCode is reported with 6. Example: on a device with no matching
                // service, resolveInfos is empty, errorCode is 41 and the callback sees u_2.c.
                billingClient.a = 0;
                zzb.zzi("BillingClient", "Billing service unavailable on device.");

                eventBuilder = billingClient.f;
                result = u_2.c;
                eventBuilder.a(t.a(errorCode, 6, result));
                setupCallback.onBillingSetupFinished(result);
            }
        }
    }

    /**
     * Starts the purchase screen for one product and posts a PurchaseUpdateEvent only when the
     * final result code is non-zero. It builds BillingFlowParams with no account, profile or
     * subscription-update data, asks billingClient for a buy intent, and opens
     * ProxyBillingActivity with it. Argument problems found while building the params throw
     * IllegalArgumentException, while client-side rejections become error events instead.
     */
    public final void launchBillingFlow(Activity activity, ProductDetails productDetails) {
        BillingFlowParams.ProductDetailsParams productDetailsParams;
        // Products of type inapp carry no offer; any other type uses field a of its first
        // subscription offer as builder.b, so such a product needs at least one entry in
        // productDetails.h or get(0) throws.
        if (productDetails.d.equals("inapp")) {
            BillingFlowParams.ProductDetailsParams.Builder builder = new BillingFlowParams.ProductDetailsParams.Builder();
            builder.setProductDetails(productDetails);
            productDetailsParams = builder.build();
        } else {
            BillingFlowParams.ProductDetailsParams.Builder builder = new BillingFlowParams.ProductDetailsParams.Builder();
            builder.setProductDetails(productDetails);
            builder.b = ((ProductDetails.SubscriptionOfferDetails) productDetails.h.get(0)).a;
            productDetailsParams = builder.build();
        }

        // The list holds exactly one entry, so the type check below compares nothing and the
        // package check compares the product with itself; both only reject input when several
        // entries are present.
        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ImmutableList.of(productDetailsParams);
        ArrayList<BillingFlowParams.ProductDetailsParams> paramsList = new ArrayList<>(productDetailsParamsList);

        boolean hasProducts = !paramsList.isEmpty();
        if (!hasProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }

        BillingFlowParams.ProductDetailsParams billingFlowParams = (BillingFlowParams.ProductDetailsParams) paramsList.get(0);

        for (int k = 0; k < paramsList.size(); ++k) {
            BillingFlowParams.ProductDetailsParams paramItem = (BillingFlowParams.ProductDetailsParams) paramsList.get(k);
            if (paramItem == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }

            // Entries after the first must share its type, except that play_pass_subs may follow
            // any type. Example: an inapp first entry followed by subs throws, while inapp
            // followed by play_pass_subs passes.
            if (k != 0 && !paramItem.a.d.equals(billingFlowParams.a.d) && !paramItem.a.d.equals("play_pass_subs")) {
                throw new IllegalArgumentException("All products should have same ProductType.");
            }
        }

        String packageName = billingFlowParams.a.b();

        for (BillingFlowParams.ProductDetailsParams paramItem : (ArrayList<BillingFlowParams.ProductDetailsParams>) paramsList) {
            // Every package name must equal the first one, unless either the first entry or this
            // entry is play_pass_subs.
            if (!billingFlowParams.a.d.equals("play_pass_subs") && !paramItem.a.d.equals("play_pass_subs") && !packageName.equals(paramItem.a.b())) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }

        BillingFlowParams flowParams = new BillingFlowParams();
        // flowParams.a is true exactly when the first product's b() is non-empty; this flag later
        // decides hasExtraParams.
        flowParams.a = hasProducts && !((BillingFlowParams.ProductDetailsParams) paramsList.get(0)).a.b().isEmpty();
        flowParams.b = null;
        flowParams.c = null;
        // Both inputs here are null, so noOldPurchase is true, hasOriginalTransactionId is false,
        // and the else branch is the one taken.
        boolean noOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null);
        boolean hasOriginalTransactionId = !TextUtils.isEmpty(null);
        if (!noOldPurchase && hasOriginalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        } else {
            // All subscription-update fields start null or 0, and flowParams.f and flowParams.g
            // become an empty list and false, so the only request-specific data left is the
            // product list in flowParams.e and the flag in flowParams.a.
            BillingFlowParams.SubscriptionUpdateParams params = new BillingFlowParams.SubscriptionUpdateParams();
            params.a = null;
            params.c = 0;
            params.d = 0;
            params.b = null;
            flowParams.d = params;
            flowParams.f = new ArrayList<>();
            flowParams.g = false;
            flowParams.e = zzu.zzj(paramsList);

            e_2 billingClient = this.billingClient;
            BillingResult result;
            // every failure sets result and leaves this block
            launch:
            {
                // A false billingClient.a() fails at once with u_2.j; every failure in this block
                // also goes to billingClient.c(result) and to the field billingClient.f with its
                // own first number and 2 as the second.
                if (!billingClient.a()) {
                    v_2 eventBuilder = billingClient.f;
                    result = u_2.j;
                    eventBuilder.a(t.a(2, 2, result));
                    billingClient.c(result);
                } else {
                    // Because localSkuArray copies the empty flowParams.f, the multi-item check
                    // finds no items, and the extras are later built from the ProductDetails list
                    // in list.
                    ArrayList localSkuArray = new ArrayList();
                    localSkuArray.addAll(flowParams.f);
                    List list = flowParams.e;

                    SkuDetails skuDetails = (SkuDetails) zzz.zza(localSkuArray, null);
                    BillingFlowParams.ProductDetailsParams localProductDetail = (BillingFlowParams.ProductDetailsParams) zzz.zza(list, null);
                    if (skuDetails != null) {
                        throw null;
                    } else {
                        // sku and productType are taken from localProductDetail and passed
                        // unchanged to whichever request object is built below.
                        ProductDetails details = localProductDetail.a;
                        String sku = details.c;
                        String productType = details.d;

                        boolean subs = productType.equals("subs");

                        // Subscription products need billingClient.i and fail with u_2.l without
                        // it; other types skip this check.
                        if (subs && !billingClient.i) {
                            zzb.zzj("BillingClient", "Current client doesn't support subscriptions.");
                            v_2 eventBuilder = billingClient.f;
                            result = u_2.l;
                            eventBuilder.a(t.a(9, 2, result));
                            billingClient.c(result);
                        } else {
                            boolean hasExtraParams;
                            BillingFlowParams.SubscriptionUpdateParams updateParams;
                            extraParamsCheck:
                            {
                                // hasExtraParams is false only when flowParams.b, flowParams.c,
                                // the update fields, flowParams.a and flowParams.g are all unset.
                                // Traced with the values set above, everything is unset except
                                // possibly flowParams.a, so hasExtraParams equals whether the
                                // product's b() is non-empty.
                                if (flowParams.b == null && flowParams.c == null) {
                                    updateParams = flowParams.d;
                                    if (updateParams.b == null && updateParams.c == 0 && updateParams.d == 0 && !flowParams.a && !flowParams.g) {
                                        hasExtraParams = false;
                                        break extraParamsCheck;
                                    }
                                }

                                hasExtraParams = true;
                            }

                            // Extra params need billingClient.k, the same flag that selects the
                            // f0_2 request with a bundle below; without it, only a call with
                            // hasExtraParams false gets on to the g0_2 request.
                            if (hasExtraParams && !billingClient.k) {
                                zzb.zzj("BillingClient", "Current client doesn't support extra params for buy intent.");
                                v_2 eventBuilder = billingClient.f;
                                result = u_2.f;
                                eventBuilder.a(t.a(18, 2, result));
                                billingClient.c(result);
                            } else if (localSkuArray.size() > 1 && !billingClient.o) {
                                zzb.zzj("BillingClient", "Current client doesn't support multi-item purchases.");
                                v_2 eventBuilder = billingClient.f;
                                result = u_2.m;
                                eventBuilder.a(t.a(19, 2, result));
                                billingClient.c(result);
                            } else if (!list.isEmpty() && !billingClient.p) {
                                zzb.zzj("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                v_2 eventBuilder = billingClient.f;
                                result = u_2.o;
                                eventBuilder.a(t.a(20, 2, result));
                                billingClient.c(result);
                            } else {

                                Future future;
                                SkuDetails nextSkuDetails;
                                // With billingClient.k the request carries an extras bundle and an
                                // API version; without it, g0_2 gets only sku and productType and
                                // the bundle steps are skipped.
                                if (billingClient.k) {
                                    boolean pendingPurchase = billingClient.l;
                                    boolean alternativeBilling = billingClient.s;

                                    Bundle extraParams = j_2.a("playBillingLibraryVersion", billingClient.b);
                                    updateParams = flowParams.d;
                                    // flowParams.d.d takes precedence over flowParams.d.c as
                                    // prorationMode; with both 0, as set above, the key is left
                                    // out.
                                    if (updateParams.d != 0) {
                                        extraParams.putInt("prorationMode", updateParams.d);
                                    } else if (updateParams.c != 0) {
                                        extraParams.putInt("prorationMode", updateParams.c);
                                    }

                                    if (!TextUtils.isEmpty(flowParams.b)) {
                                        extraParams.putString("accountId", flowParams.b);
                                    }

                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                        extraParams.putString("obfuscatedProfileId", flowParams.c);
                                    }

                                    if (flowParams.g) {
                                        extraParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }

                                    if (!TextUtils.isEmpty(null)) {
                                        List<String> skusToReplace = Arrays.asList(new String[]{null});
                                        ArrayList<String> skusToReplaceList = new ArrayList<>(skusToReplace);
                                        extraParams.putStringArrayList("skusToReplace", skusToReplaceList);
                                    }

                                    if (!TextUtils.isEmpty(flowParams.d.a)) {
                                        extraParams.putString("oldSkuPurchaseToken", flowParams.d.a);
                                    }

                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putString("oldSkuPurchaseId", null);
                                    }

                                    if (!TextUtils.isEmpty(flowParams.d.b)) {
                                        extraParams.putString("originalExternalTransactionId", flowParams.d.b);
                                    }

                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putString("paymentsPurchaseParams", null);
                                    }

                                    // These two keys depend on the client flags billingClient.l
                                    // and billingClient.s, read before building the bundle, not on
                                    // flowParams.
                                    if (pendingPurchase) {
                                        extraParams.putBoolean("enablePendingPurchases", true);
                                    }

                                    if (alternativeBilling) {
                                        extraParams.putBoolean("enableAlternativeBilling", true);
                                    }

                                    if (!localSkuArray.isEmpty()) {
                                        ArrayList<String> offerTokenList = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        Iterator iterator = localSkuArray.iterator();
                                        if (iterator.hasNext()) {
                                            nextSkuDetails = (SkuDetails) iterator.next();
                                            Objects.requireNonNull(nextSkuDetails);
                                            throw null;
                                        }

                                        if (!offerTokenList.isEmpty()) {
                                            extraParams.putStringArrayList("skuDetailsTokens", offerTokenList);
                                        }

                                        if (localSkuArray.size() > 1) {
                                            ArrayList<String> additionalSkuList = new ArrayList<>(localSkuArray.size() - 1);
                                            ArrayList<String> additionalSkuTypeList = new ArrayList<>(localSkuArray.size() - 1);

                                            for (int j = 1; j < localSkuArray.size(); ++j) {
                                                SkuDetails skuDetails2 = (SkuDetails) localSkuArray.get(j);
                                                Objects.requireNonNull(skuDetails2);
                                                throw null;
                                            }

                                            extraParams.putStringArrayList("additionalSkus", additionalSkuList);
                                            extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypeList);
                                        }
                                    } else {
                                        // Builds parallel lists over every entry in order: f when
                                        // non-empty, the offer token b for every entry even when
                                        // null, g when non-empty, and the id c and type d of
                                        // entries after the first. Example: two products give two
                                        // offer tokens and one entry each in additionalSkus and
                                        // additionalSkuTypes, while one product leaves both empty,
                                        // so those keys are skipped.
                                        ArrayList<String> additionalSkus = new ArrayList<>(list.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(list.size() - 1);
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        ArrayList<String> offerIdTokenList = new ArrayList<>();
                                        ArrayList<String> serializedDocids = new ArrayList<>();

                                        for (int i = 0; i < list.size(); ++i) {
                                            BillingFlowParams.ProductDetailsParams productDetailsParams2 = (BillingFlowParams.ProductDetailsParams) list.get(i);
                                            ProductDetails productDetails2 = productDetailsParams2.a;
                                            if (!productDetails2.f.isEmpty()) {
                                                skuDetailsTokens.add(productDetails2.f);
                                            }

                                            offerIdTokenList.add(productDetailsParams2.b);
                                            if (!TextUtils.isEmpty(productDetails2.g)) {
                                                serializedDocids.add(productDetails2.g);
                                            }

                                            if (i > 0) {
                                                additionalSkus.add(((BillingFlowParams.ProductDetailsParams) list.get(i)).a.c);
                                                additionalSkuTypes.add(((BillingFlowParams.ProductDetailsParams) list.get(i)).a.d);
                                            }
                                        }

                                        // SKU_OFFER_ID_TOKEN_LIST is written every time this
                                        // branch runs, so the billingClient.m check below applies
                                        // to every launch built from the ProductDetails list.
                                        extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokenList);
                                        if (!skuDetailsTokens.isEmpty()) {
                                            extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }

                                        if (!serializedDocids.isEmpty()) {
                                            extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                        }

                                        if (!additionalSkus.isEmpty()) {
                                            extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                            extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }

                                    // Without billingClient.m the bundle is never sent; u_2.n is
                                    // reported with 21 and the launch block ends.
                                    if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                                        v_2 eventBuilder = billingClient.f;
                                        result = u_2.n;
                                        eventBuilder.a(t.a(21, 2, result));
                                        billingClient.c(result);
                                        break launch;
                                    }

                                    if (skuDetails != null) {
                                        throw null;
                                    }

                                    int hasPackageName;
                                    // hasPackageName records whether skuPackageName was added to
                                    // the bundle; it feeds the API version choice below.
                                    if (!TextUtils.isEmpty(localProductDetail.a.b())) {
                                        extraParams.putString("skuPackageName", localProductDetail.a.b());
                                        hasPackageName = 1;
                                    } else {
                                        hasPackageName = 0;
                                    }

                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putString("accountName", null);
                                    }

                                    // Reads PROXY_PACKAGE from the intent that started the
                                    // activity; a non-empty value is forwarded with that package's
                                    // installed versionName, or the text package not found when
                                    // the package manager cannot find it. A null intent is only
                                    // logged.
                                    Intent targetIntent = activity.getIntent();
                                    if (targetIntent == null) {
                                        zzb.zzj("BillingClient", "Activity's intent is null.");
                                    } else if (!TextUtils.isEmpty(targetIntent.getStringExtra("PROXY_PACKAGE"))) {
                                        String stringExtra = targetIntent.getStringExtra("PROXY_PACKAGE");
                                        extraParams.putString("proxyPackage", stringExtra);

                                        PackageInfo packageInfo;
                                        try {
                                            packageInfo = billingClient.e.getPackageManager().getPackageInfo(stringExtra, 0);
                                            extraParams.putString("proxyPackageVersion", packageInfo.versionName);
                                        } catch (PackageManager.NameNotFoundException ex) {
                                            extraParams.putString("proxyPackageVersion", "package not found");
                                        }
                                    }

                                    int apiVersion;
                                    // API version, first match wins: p with a non-empty list gives
                                    // 17, else n with skuPackageName set gives 15, else l gives 9,
                                    // else 6. Example: p false, n true and a non-empty package
                                    // name give 15.
                                    if (billingClient.p && !list.isEmpty()) {
                                        apiVersion = 17;
                                    } else if (billingClient.n && hasPackageName != 0) {
                                        apiVersion = 15;
                                    } else if (billingClient.l) {
                                        apiVersion = 9;
                                    } else {
                                        apiVersion = 6;
                                    }

                                    future = billingClient.f(
                                            new f0_2(billingClient, apiVersion, sku, productType, flowParams, extraParams),
                                            5000L, null, billingClient.c);
                                } else {
                                    future = billingClient.f(
                                            new g0_2(billingClient, sku, productType),
                                            5000L, null, billingClient.c);
                                }

                                try {
                                    // Blocks the calling thread for up to 5000 ms while waiting
                                    // for the response bundle.
                                    Bundle buyResult = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int buyResponseCode = zzb.zzb(buyResult, "BillingClient");
                                    String debugMessage = zzb.zzf(buyResult, "BillingClient");
                                    // A non-zero code from the bundle becomes a new BillingResult
                                    // holding that code and its message, reported with 3 before
                                    // the launch block ends.
                                    if (buyResponseCode != 0) {
                                        zzb.zzj("BillingClient", "Unable to buy item, Error response code: " + buyResponseCode);
                                        result = new BillingResult();
                                        result.a = buyResponseCode;
                                        result.b = debugMessage;
                                        billingClient.f.a(t.a(3, 2, result));
                                        billingClient.c(result);
                                        break launch;
                                    } else {
                                        // On success the PendingIntent stored under BUY_INTENT is
                                        // handed to ProxyBillingActivity, started from the
                                        // caller's activity; the purchase outcome is not known
                                        // here, and result is set to u_2.i once this returns.
                                        Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                        PendingIntent pendingIntent = buyResult.getParcelable("BUY_INTENT");

                                        intent.putExtra("BUY_INTENT", pendingIntent);
                                        startActivityWrapped(activity, intent);
                                    }
                                } catch (TimeoutException | CancellationException ex) {
                                    // TimeoutException and CancellationException must be caught
                                    // before the general Exception clause, as Java requires; they
                                    // give u_2.k with 4, while everything else, including a
                                    // failure to start ProxyBillingActivity, gives u_2.j with 5.
                                    zzb.zzk("BillingClient", "Time out while launching billing flow. Try to reconnect", ex);
                                    v_2 eventBuilder = billingClient.f;
                                    result = u_2.k;
                                    eventBuilder.a(t.a(4, 2, result));
                                    billingClient.c(result);
                                    break launch;
                                } catch (Exception ex) {
                                    zzb.zzk("BillingClient", "Exception while launching billing flow. Try to reconnect", ex);
                                    v_2 eventBuilder = billingClient.f;
                                    result = u_2.j;
                                    eventBuilder.a(t.a(5, 2, result));
                                    billingClient.c(result);
                                    break launch;
                                }

                                result = u_2.i;
                            }
                        }
                    }
                }
            }
            // Only a non-zero final code is posted, through fromError; a zero code posts nothing
            // from this method.
            final int responseCode = result.a;
            final String debugMessage = result.b;

            Log.d(TAG, "launchBillingFlow: BillingResponse " + responseCode + " " + debugMessage);
            if (responseCode != 0) {
                purchaseEvent.post(PurchaseUpdateEvent.fromError(responseCode, debugMessage));
            }
        }
    }

    /**
     * Queries purchases of type subs only, using a TileGridAdapter built with this instance as the
     * listener. Failures answer the listener synchronously with the list from zzu.zzk() and report
     * to billingClient.f with 9 as the second number; otherwise the listener is handed to k0_2 and
     * h0_2.
     */
    public final void queryPurchasesAsync() {
        Log.d(TAG, "queryPurchasesAsync: true");
        final e_2 billingClient = this.billingClient;
        TileGridAdapter listener = new TileGridAdapter(this);
        Objects.requireNonNull(billingClient);
        BillingResult result;
        Future future;
        if (!billingClient.a()) {
            v_2 eventBuilder = billingClient.f;
            result = u_2.j;
            eventBuilder.a(t.a(2, 9, result));
            listener.onQueryPurchasesResponse(result, zzu.zzk());
        } else if (TextUtils.isEmpty("subs")) {
            zzb.zzj("BillingClient", "Please provide a valid product type.");
            v_2 eventBuilder = billingClient.f;
            result = u_2.e;
            eventBuilder.a(t.a(50, 9, result));
            listener.onQueryPurchasesResponse(result, zzu.zzk());
        } else {
            future = billingClient.f(new k0_2(billingClient, "subs", listener), 30000L, new h0_2(billingClient, listener), billingClient.b());
            // As in acknowledgePurchase, a null return from the method f makes billingClient.d()
            // the result, reported with 25 and delivered here.
            if (future == null) {
                result = billingClient.d();
                billingClient.f.a(t.a(25, 9, result));

                listener.onQueryPurchasesResponse(result, zzu.zzk());
            }
        }
    }

    /**
     * Starts the activity for intent after writing a fixed trace line to Logger; the line is
     * written even when intent is null, in which case nothing is started.
     */
    public static void startActivityWrapped(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }



    /**
     * Reports whatever billingClient.a() returns, the same call that gates connect,
     * acknowledgePurchase, launchBillingFlow and queryPurchasesAsync.
     */
    public final boolean isReady() {
        return billingClient.a();
    }
}
