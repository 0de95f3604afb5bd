/*
 * Checks that an interstitial load through ScarAdManager, with no ad network behind it, reports
 * exactly one failure to the error callback given at construction and leaves the manager's
 * loaded-ad store empty. The failure carries the requested placement id.
 */
package ads.scar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import adapter.AdError;
import adrequest.AdRequestInfo;

/** With no ad network, an interstitial load ends in the error handler and caches nothing. */
@RunWith(RobolectricTestRunner.class)
public class ScarAdManagerTest {

    @Test
    public void interstitialLoadFailsIntoTheErrorHandler() {
        List<AdError> errors = new ArrayList<>();
        ScarAdManager manager = new ScarAdManager(errors::add, "agent");

        manager.loadInterstitialAd(RuntimeEnvironment.getApplication(), new AdRequestInfo("unit-1", "ad"),
                new ScarInterstitialAdHandler());
        // The failure may be posted to the main thread; idling runs it before the checks.
        ShadowLooper.idleMainLooper();

        assertEquals(1, errors.size());
        assertEquals("unit-1", errors.get(0).placementId);
        assertTrue(manager.loadedAds.isEmpty());
    }
}
