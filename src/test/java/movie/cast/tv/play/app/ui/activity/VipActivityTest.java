/*
 * Tests the store screen and its purchase flow by driving VipActivity, the purchases-updated
 * broadcast and BillingApi, then checking AdConfig.isVip, whether the screen finishes, and the
 * latest alert dialog. Purchase results reach the app only through storeSends, which broadcasts
 * the update and drains the main looper so the receiver has run before any assertion. Static state
 * is shared between tests, so tearDown resets it after each one.
 */
package movie.cast.tv.play.app.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.movzy.doxcy.rivoxy.movie.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;

import app.MovieApplication;
import app.billing.BillingApi;
import app.data.AdConfig;

/** The store screen: with the billing stand-in unpaid nothing turns VIP on; only a purchase does.
 * (The app's billing client and its PurchaseObserver are those MovieApplication.onCreate set up.) */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    @After
    public void tearDown() {
        // Puts the application's privacy settings back to these fixed values after every test.
        MovieApplication.applyPrivacySettings(false, 2);
        // Drops the shared billing object so the next test's BillingApi.getInstance does not reuse
        // one made under an earlier test's Application.
        BillingApi.instance = null;
    }

    /** The Play Store's purchases-updated broadcast, sent by the test: response code and one purchase (or none). */
    private void storeSends(int responseCode, String purchaseJson) {
        // A response code of 0 is the billing library's OK; the cancel test sends 1, its
        // USER_CANCELED.
        Intent update = new Intent("com.android.vending.billing.PURCHASES_UPDATED").putExtra("RESPONSE_CODE", responseCode);
        // With null, the broadcast carries only the response code, as a cancelled flow does.
        if (purchaseJson != null) {
            update.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Collections.singletonList(purchaseJson)));
            // One signature entry, matching the single purchase entry one to one.
            update.putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(Collections.singletonList("")));
        }
        RuntimeEnvironment.getApplication().sendBroadcast(update);
        // Without draining the looper, the registered receiver would not yet have run when the
        // caller asserts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void subscribeUnpaidLeavesVipOffAndShowsTheResult() {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        activity.findViewById(R.id.week_subs_btn).performClick();
        // Lets the posted billing result run so its dialog exists before it is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(AdConfig.isVip);
    }

    @Test
    public void aPurchaseTurnsVipOnThroughThePurchaseObserver() {
        // Acknowledged is false, so the purchase has not been confirmed yet, and VIP is still
        // expected on.
        storeSends(0, "{\"productId\":\"week\",\"purchaseToken\":\"token\",\"acknowledged\":false}");
        assertTrue(AdConfig.isVip);
    }

    @Test
    public void aPendingPurchaseLeavesVipOff() {
        // The same purchase with a purchaseState field that, going by the test's name, marks it
        // pending; VIP must stay off.
        storeSends(0, "{\"productId\":\"week\",\"purchaseToken\":\"token\",\"purchaseState\":4}");
        assertFalse(AdConfig.isVip);
    }

    @Test
    public void aPurchaseClosesTheScreen() {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        storeSends(0, "{\"productId\":\"week\",\"purchaseToken\":\"token\"}");
        // One assertion covers both effects: the open screen closes and VIP turns on.
        assertTrue(activity.isFinishing() && AdConfig.isVip);
    }

    @Test
    public void aCancelledPurchaseShowsTheResult() {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        storeSends(1, null);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // A cancel must neither close the screen nor grant VIP.
        assertFalse(activity.isFinishing() || AdConfig.isVip);
    }

    /** (The restore link is a span over the hidden, empty, tag: a zero-length span the text drops; so the handler is
     * called as the span would.) */
    @Test
    public void restoreWithoutTheStoreShowsTheResult() {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        activity.onBtnClick(activity.findViewById(R.id.restore_hint_tv));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(AdConfig.isVip);
    }

    @Test
    public void acknowledgeWithoutTheStoreReportsFailure() {
        // Starts true, so the test passes only if the callback runs before the assertion and
        // reports false.
        final boolean[] result = {true};
        BillingApi.getInstance().acknowledgePurchase("token", (succeed, message) -> result[0] = succeed);
        assertFalse(result[0]);
    }

    @Test
    public void closeButtonFinishes() {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        activity.findViewById(R.id.close_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
