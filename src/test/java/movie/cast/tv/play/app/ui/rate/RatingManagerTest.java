package movie.cast.tv.play.app.ui.rate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rating prompt shows only while the stored count allows it; otherwise the listener is told it was cancelled. */
@RunWith(RobolectricTestRunner.class)
public class RatingManagerTest {
    @Test
    public void promptIsAllowedOnce() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(RatingActivity.shouldShowRatingPrompt(context));
        assertFalse(RatingActivity.shouldShowRatingPrompt(context));
    }

    @Test
    public void launchPastTheCountCancels() {
        final boolean[] cancelled = {false};
        RatingManager.instance = null;
        RatingManager.getInstance().launchRating(RuntimeEnvironment.getApplication(), new RatingActivity.RatingListener() {
            public void onHighRating() {
            }

            public void onLowRating() {
            }

            public void onCancel() {
                cancelled[0] = true;
            }
        });
        assertTrue(cancelled[0]);
    }
}
