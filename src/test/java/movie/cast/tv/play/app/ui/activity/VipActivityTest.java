package movie.cast.tv.play.app.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.e_2;
import com.movzy.doxcy.rivoxy.movie.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

import app.PurchaseObserver;
import app.billing.BillingApi;
import app.data.AdConfig;

/** The store screen: with the billing stand-in unpaid nothing turns VIP on; only a purchase does. */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    private BillingApi api;

    @Before
    public void setUp() {
        api = BillingApi.getInstance();
        api.billingClient = new e_2(RuntimeEnvironment.getApplication(), api.purchasesListener);
        AdConfig.isVip = false;
    }

    private void purchase(int state) throws Exception {
        api.purchaseEvent.subscribe(new PurchaseObserver());
        BillingResult ok = new BillingResult();
        api.purchasesListener.onPurchasesUpdated(ok, Collections.singletonList(new Purchase(
                "{\"productId\":\"week\",\"purchaseToken\":\"token\",\"purchaseState\":" + state + "}", "")));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void subscribeUnpaidLeavesVipOffAndShowsTheResult() {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        activity.findViewById(R.id.week_subs_btn).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(AdConfig.isVip);
    }

    @Test
    public void aPendingPurchaseLeavesVipOff() throws Exception {
        purchase(4);
        assertFalse(AdConfig.isVip);
    }

    @Test
    public void closeButtonFinishes() {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        activity.findViewById(R.id.close_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
