package movie.cast.tv.play.app.ui.rate;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Five stars open the store page; one to three stars and cancel close the prompt, each telling the listener.
 * (The screen's stars cannot be inflated: StarPointContainer parses its hidden colour string, so the handlers are
 * called on the activity as the layout's onClick would.) Dismiss closes it without a call. */
@RunWith(RobolectricTestRunner.class)
public class RatingActivityTest {
    private final boolean[] calls = new boolean[3];

    private RatingActivity start() {
        RatingActivity.callback = new RatingActivity.RatingListener() {
            public void onHighRating() {
                calls[0] = true;
            }

            public void onLowRating() {
                calls[1] = true;
            }

            public void onCancel() {
                calls[2] = true;
            }
        };
        return Robolectric.buildActivity(RatingActivity.class).get();
    }

    @Test
    public void fiveStarsOpenTheStore() {
        RatingActivity activity = start();
        activity.onRatingButtonClicked(null);
        assertTrue(calls[0] && activity.isFinishing());
        assertNotNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void oneStarCloses() {
        RatingActivity activity = start();
        activity.onRatingButton1to3Clicked(null);
        assertTrue(calls[1] && activity.isFinishing());
    }

    @Test
    public void cancelCloses() {
        RatingActivity activity = start();
        activity.onCancelClicked(null);
        assertTrue(calls[2] && activity.isFinishing());
    }

    @Test
    public void dismissCloses() {
        RatingActivity activity = start();
        activity.onDismissButtonClicked(null);
        assertTrue(activity.isFinishing() && !calls[0] && !calls[1] && !calls[2]);
    }

    @Test
    public void backCloses() {
        RatingActivity activity = start();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
