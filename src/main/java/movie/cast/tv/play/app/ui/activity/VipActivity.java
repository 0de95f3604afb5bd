/*
 * Runs the subscription paywall: onCreate fills plan cards whose tags carry product ids,
 * onBtnClick turns taps into subscribe or restorePurchases, and purchase results come back through
 * onChanged, since the activity observes the shared BillingApi purchaseEvent. Both billing actions
 * first make sure the client is connected and call themselves again after a successful connect.
 * subscribe starts checkout straight from cached "subs" details, or queries them first and hands
 * the answer to a listener chain built for this product. The static reportPurchase forwards a
 * completed in-app purchase to Flurry, Facebook and Adjust using cached product details.
 */
package movie.cast.tv.play.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustPlayStoreSubscription;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.b0_2;
import com.android.billingclient.api.c0_2;
import com.android.billingclient.api.t;
import com.android.billingclient.api.u_2;
import com.android.billingclient.api.v_2;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.common.hash.f;
import com.movzy.doxcy.rivoxy.movie.R;

import app.log.Analytics;

import j8.LoadingDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.PortraitActivity;
import app.MovieApplication;

import app.billing.BillingApi;
import app.billing.DetailsCacheListener;
import app.billing.LaunchFlowListener;
import app.billing.PurchaseUpdateEvent;

import app.databinding.SubscriptionBaseBinding;

import app.listener.PurchaseCallback;

public class VipActivity extends PortraitActivity implements Observer<PurchaseUpdateEvent> {
    /**
     * Intent extra keys shared by start, which writes them, and onCreate, which reads them back.
     */
    public static final String EXTRA_SHOW_CLOSE = f.b("", "");
    public static final String EXTRA_FROM_SPLASH = f.b("", "");
    public SubscriptionBaseBinding binding;
    /**
     * Copied from the intent in onCreate; when true the options layout and the price link are
     * shown and the month offer group is hidden.
     */
    public boolean showCloseButton;
    /**
     * Shared BillingApi singleton, set in onCreate before any button can reach subscribe or
     * restorePurchases.
     */
    public BillingApi billingManager;

    /**
     * Reports only when the purchase's first product id has details cached under "inapp"; each
     * earlier miss returns silently. src goes into the bundle sent to Flurry and Facebook.
     */
    public static void reportPurchase(Purchase purchase, String src) {
        if (purchase == null) {
            return;
        }
        String productId = purchase.b().get(0);
        if (productId == null || productId.length() == 0) {
            return;
        }
        // The cache maps a product type to an ArrayMap of ProductDetails keyed by id, so an id
        // cached only under another type ends the report here.
        ArrayMap detailsById = (ArrayMap) BillingApi.getInstance().productDetailsCache.get("inapp");
        ProductDetails pi;
        if (detailsById == null) {
            pi = null;
        } else {
            pi = (ProductDetails) detailsById.get(productId);
        }
        if (pi == null) {
            return;
        }
        // An empty orderId becomes null before it is passed to Flurry and Adjust.
        String orderId = purchase.c.optString("orderId");
        if (TextUtils.isEmpty(orderId)) {
            orderId = null;
        }
        String purchaseToken = purchase.a();
        String signature = purchase.b;
        long purchaseTime = purchase.c.optLong("purchaseTime");

        Bundle bundle = new Bundle();
        bundle.putString(f.b("", ""), src);
        // The amount is stored in micros, so dividing by one million gives the unit price, e.g.
        // 4,990,000 becomes 4.99.
        double price = pi.a().a * 1.0 / 1_000_000;
        String currency = pi.a().b;

        bundle.putString(f.b("", ""), productId);
        bundle.putString(f.b("", ""), currency);
        // BigDecimal.valueOf uses the double's shortest string form, so 4.99 is sent as "4.99"
        // rather than a long binary expansion.
        bundle.putString(f.b("", ""), String.valueOf(BigDecimal.valueOf(price)));
        try {
            //Flurry
            HashMap<String, String> params = new HashMap<>();
            // Flurry takes a string map, so each bundle entry is copied, with a null value
            // replaced by "".
            for (String key : bundle.keySet()) {
                params.put(key, bundle.getString(key, ""));
            }
            FlurryAgent.logPayment(productId, productId, 1, price, currency, orderId, params);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // These entries are added after the Flurry map was copied, so they reach only the Facebook
        // event.
        bundle.putString(f.b("", ""), productId);
        bundle.putString(f.b("", ""), currency);
        bundle.putString(f.b("", ""), String.valueOf(BigDecimal.valueOf(price)));
        // Facebook logging is skipped when no logger is available.
        if (Analytics.getFacebookLogger() != null) {
            Analytics.getFacebookLogger().logEvent(f.b("", ""), bundle);
        }
        // adjust
        long price_micros = 0;
        try {
            try {
                // Keeps the text of price before the last occurrence of the separator string; if
                // the separator is absent, substring throws and the empty catch leaves
                // price_micros at 0.
                price_micros = Long.parseLong(
                        String.valueOf(price).substring(0, String.valueOf(price).lastIndexOf(f.b("", ""))));
            }catch (Exception ignored) {

            }

            // Adjust records a Play Store subscription with the purchase's order, signature and
            // token; any failure here is printed and never reaches the caller.
            AdjustPlayStoreSubscription subscription = new AdjustPlayStoreSubscription(
                    price_micros,
                    currency,
                    productId,
                    orderId,
                    signature,
                    purchaseToken);
            // purchaseTime comes from the purchase JSON, where optLong yields 0 when the field is
            // missing.
            subscription.setPurchaseTime(purchaseTime);
            Adjust.trackPlayStoreSubscription(subscription);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Launch errors are swallowed, so a context that cannot start the activity leaves the caller
     * unaware.
     */
    public static void start(Context context, boolean showCloseButton, boolean fromSplash) {
        try {
            Intent intent = new Intent(context, VipActivity.class);
            intent.putExtra(EXTRA_SHOW_CLOSE, showCloseButton);
            intent.putExtra(EXTRA_FROM_SPLASH, fromSplash);
            context.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Back presses are consumed with no action; the screen is left through the finish calls in
     * onBtnClick and onChanged.
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * Status 1 with at least one purchase counts as success; status 1 with a null or empty list
     * falls through to the last branch and shows the event message like any other failure.
     */
    @Override
    public final void onChanged(PurchaseUpdateEvent purchaseUpdateEvent) {
        if(purchaseUpdateEvent.status == 1 && (purchaseUpdateEvent.purchases != null && purchaseUpdateEvent.purchases.size() > 0)) {
            LoadingDialog.create(this, f.b("", "")).show();
            Analytics.logEvent(f.b("", ""), null);
            // Each purchase is acknowledged by its token with its own PurchaseCallback; privacy
            // settings are then applied and the screen closes.
            for (Purchase purchase: purchaseUpdateEvent.purchases) {
                billingManager.acknowledgePurchase(purchase.a(), new PurchaseCallback(purchase));
            }

            MovieApplication.applyPrivacySettings(true, 2);

            finish();
            return;
        }

       // Status 0 shows a fixed message; any other status shows the event's own message and also
       // logs it as a parameter.
       if(purchaseUpdateEvent.status == 0) {
           LoadingDialog.create(this, f.b("", "")).show();
           Analytics.logEvent(f.b("", ""), null);
       } else {
           LoadingDialog.create(this,  purchaseUpdateEvent.message).show();
           HashMap<String, String> params = new HashMap<>();
           params.put(f.b("", ""), purchaseUpdateEvent.message);
           Analytics.logEvent(f.b("", ""), params);
       }
    }

    /**
     * The product id is logged on every call, including the retry after a connect, so one tap on a
     * disconnected client logs it twice.
     */
    public final void subscribe(final String product) {
        HashMap<String, String> params = new HashMap<>();
        params.put(f.b("", ""), product);
        Analytics.logEvent(f.b("", ""), params);
        // When the client is not ready, a connection is requested and this method runs again only
        // on success; a failed connect shows its message instead.
        if(!billingManager.isReady()) {
            billingManager.connect((succ, msg) -> {
                if(succ) {
                    subscribe(product);
                } else {
                    LoadingDialog.create(this, msg).show();
                }
            });
            return;
        }
        ArrayMap cachedDetails = (ArrayMap) billingManager.productDetailsCache.get("subs");
        // Details fetched earlier for "subs" let the billing flow start without a query.
        if (cachedDetails != null && cachedDetails.get(product) != null) {
            billingManager.launchBillingFlow(this, (ProductDetails) cachedDetails.get(product));
        } else {
            List<String> productIds = Collections.singletonList(product);
            // launchListener holds the manager, product and this activity; detailsListener below
            // is built around it together with the "subs" type and receives every query outcome.
            LaunchFlowListener launchListener = new LaunchFlowListener(billingManager, product, this);
            ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
            // Builds one query product of type "subs" per id; a null id throws
            // IllegalArgumentException.
            for (String productId : productIds) {
                QueryProductDetailsParams.Product.Builder productBuilder = new QueryProductDetailsParams.Product.Builder();
                productBuilder.a = productId;
                productBuilder.b = "subs";
                if (productId == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                products.add(new QueryProductDetailsParams.Product(productBuilder));
            }
            QueryProductDetailsParams.Builder paramsBuilder = new QueryProductDetailsParams.Builder();
            if (products.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            // Types other than "play_pass_subs" are collected, and more than one distinct type
            // throws; here every entry is "subs", so the check passes.
            HashSet<String> productTypes = new HashSet<>();
            for (QueryProductDetailsParams.Product queryProduct : products) {
                if (!"play_pass_subs".equals(queryProduct.b)) {
                    productTypes.add(queryProduct.b);
                }
            }
            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            paramsBuilder.a = zzu.zzj(products);
            QueryProductDetailsParams queryParams = new QueryProductDetailsParams(paramsBuilder);
            BillingClientImpl billingClient = billingManager.billingClient;
            DetailsCacheListener detailsListener = new DetailsCacheListener(billingManager, launchListener, "subs");
            // Three outcomes hand an error result with an empty list straight to detailsListener:
            // the client reports not ready, details querying is unsupported, or the submission
            // below returns null; each also logs a code to the client logger.
            if (!billingClient.a()) {
                v_2 billingLogger = billingClient.f;
                BillingResult result = u_2.j;
                billingLogger.a(t.a(2, 7, result));
                detailsListener.onProductDetailsResponse(result, new ArrayList<>());
            } else if (!billingClient.p) {
                zzb.zzj("BillingClient", "Querying product details is not supported.");
                v_2 billingLogger = billingClient.f;
                BillingResult result = u_2.o;
                billingLogger.a(t.a(20, 7, result));
                detailsListener.onProductDetailsResponse(result, new ArrayList<>());
            } else if (billingClient.f(new b0_2(billingClient, queryParams, detailsListener), 30000L,
                    new c0_2(billingClient, detailsListener), billingClient.b()) == null) {
                // A null return from f, which was given the query runnable b0_2, a 30000 ms
                // timeout and c0_2, is handled by reporting the result of d() with an empty list.
                BillingResult result = billingClient.d();
                billingClient.f.a(t.a(25, 7, result));
                detailsListener.onProductDetailsResponse(result, new ArrayList<>());
            }
        }
    }

    /**
     * Same connect-then-retry pattern as subscribe; once ready it only starts queryPurchasesAsync,
     * and nothing in this method consumes its result.
     */
    public final void restorePurchases() {
        if(!billingManager.isReady()) {
            billingManager.connect((succ, msg) -> {
                if(succ) {
                   restorePurchases();
                } else {
                    LoadingDialog.create(this, msg).show();
                }
            });
            return;
        }
        billingManager.queryPurchasesAsync();
    }

    /**
     * Plan and continue buttons carry their product id as a String tag set in onCreate, so
     * changing a plan means changing that tag; invite_btn and unmatched ids do nothing.
     */
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.close_btn:
                finish();
                break;
            case R.id.year_subs_btn:
            case R.id.month_subs_btn:
            case R.id.week_subs_btn:
                String product = (String) view.getTag();
                this.subscribe(product);
                break;

            case R.id.restore_hint_tv:
                restorePurchases();
                break;

            case R.id.invite_btn:
                break;

            case R.id.continue_btn:
                this.subscribe((String) view.getTag());
                 break;

            default:
                break;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        boolean fromSplash = getIntent().getBooleanExtra(EXTRA_FROM_SPLASH, false);

        showCloseButton = getIntent().getBooleanExtra(EXTRA_SHOW_CLOSE, false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vip);
        // With the close option the month offer group is hidden, the options are shown, and
        // priceLabel opens a URI through an intent.
        if(showCloseButton) {
            binding.monthOffBinding.group.setVisibility(View.GONE);
            binding.optionsLayout.setVisibility(View.VISIBLE);
            binding.priceLabel.setOnClickListener(view -> {
                Intent intent = new Intent(f.b("", ""), Uri.parse(f.b("", "")));
                startActivity(intent);
            });
        } else {
            binding.optionsLayout.setVisibility(View.GONE);
        }

        billingManager = BillingApi.getInstance();
        // The activity is both lifecycle owner and observer, so purchase events are delivered to
        // onChanged.
        billingManager.purchaseEvent.observe(this, this);

        // Tags on buttons and cards are the product ids that onBtnClick passes to subscribe.
        binding.plansBinding.firstPlanButton.setText(f.b("", ""));
        binding.plansBinding.firstPlanButton.setTag(f.b("", ""));
        binding.plansBinding.firstPlanCard.setTag(f.b("", ""));

        binding.plansBinding.firstPlanTitle.setText(f.b("", ""));
        binding.plansBinding.firstPlanDescription.setText(Html.fromHtml(f.b("", "")));
        binding.plansBinding.secondPlanButton.setTag(f.b("", ""));

        binding.plansBinding.secondPlanTitle.setText(f.b("", ""));
        binding.plansBinding.secondPlanDescription.setText(Html.fromHtml(f.b("", "")));

        binding.continueBinding.firstPlanButton.setText(f.b("", ""));
        binding.continueBinding.firstPlanButton.setTag(f.b("", ""));
        binding.continueBinding.firstPlanCard.setTag(f.b("", ""));

        binding.continueBinding.firstPlanTitle.setText(f.b("", ""));
        binding.continueBinding.firstPlanDescription.setText(Html.fromHtml(f.b("", "")));
        binding.continueBinding.secondPlanButton.setTag(f.b("", ""));

        binding.continueBinding.secondPlanTitle.setText(f.b("", ""));
        binding.continueBinding.secondPlanDescription.setText(Html.fromHtml(f.b("", "")));
        binding.continueBinding.extraPlanButton.setTag(f.b("", ""));

        // The plans section starts visible while the continue section stays hidden.
        binding.plansBinding.getRoot().setVisibility(View.VISIBLE);
        binding.continueBinding.getRoot().setVisibility(View.GONE);


        String text = getString(R.string.restore_subs_hint);
        String clickTag = f.b("", "");
        // The span covers the first occurrence of clickTag in the restore hint, so the localized
        // string must contain it; start plus tag length gives the end index.
        int clickStartIndex = text.indexOf(clickTag);
        int clickEndIndex = clickStartIndex + clickTag.length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // The span forwards the tapped view to onBtnClick, so the action taken depends on that
        // view's id.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                onBtnClick(view);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
            }
        };
        spannableStringBuilder.setSpan(clickableSpan, clickStartIndex, clickEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for taps on the span to reach onClick.
        binding.durationLabel.setMovementMethod(new LinkMovementMethod());
        binding.durationLabel.setText(spannableStringBuilder);


        // The close button becomes visible one second after creation whatever showCloseButton
        // holds; new Handler() posts to the looper of the creating thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.close_btn).setVisibility(View.VISIBLE);
            }
        }, 1000);
    }
}
