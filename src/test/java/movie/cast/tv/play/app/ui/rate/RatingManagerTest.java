package movie.cast.tv.play.app.ui.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The rating prompt is shown only while the stored count is below the limit. The count and the limit are read
 * under the same hidden (here empty) key, where RatingManager stores 3: so after it is made the prompt is never
 * shown; with nothing stored it is shown once. */
@RunWith(RobolectricTestRunner.class)
public class RatingManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final boolean[] cancelled = {false};
    private final RatingActivity.RatingListener listener = new RatingActivity.RatingListener() {
        public void onHighRating() {
        }

        public void onLowRating() {
        }

        public void onCancel() {
            cancelled[0] = true;
        }
    };

    @Before
    @After
    public void reset() {
        RatingManager.instance = null;
        RatingActivity.callback = null;
    }

    @Test
    public void notShownOnceTheCountReachesTheLimit() {
        RatingManager.getInstance().launchRating(app, listener);
        assertTrue(cancelled[0]);
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void shownWhileNoCountIsStored() {
        RatingManager manager = RatingManager.getInstance();
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        manager.launchRating(app, listener);
        assertEquals(RatingActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(cancelled[0]);
        manager.launchRating(app, listener);
        assertTrue(cancelled[0]);
    }
}
