/*
 * Checks three outcomes of the splash activity. After its delay it starts the main movies screen
 * and finishes. If it is destroyed first, it starts nothing. A launch intent with a detail action
 * leaves its id in PrefsStore under "key_push".
 */
package fake.system.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

import app.log.PrefsStore;

import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void splashHandsOverToTheMainScreen() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

        // Five seconds of main-looper time covers the splash delay, so any posted hand-over has
        // already run.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainMoviesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void aSplashClosedBeforeItsDelayOpensNothing() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        // Destroying the activity before the looper advances checks that the pending hand-over
        // dies with it.
        controller.pause().stop().destroy();

        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void aDetailPushIsStoredForTheMainScreensJump() {
        Intent push = new Intent().putExtra("action", "detail").putExtra("id", "42");
        // The assertion follows setup directly with no extra looper time, so the id must be stored
        // while the activity starts up.
        Robolectric.buildActivity(StartActivity.class, push).setup();

        assertEquals("42", PrefsStore.getInstance().getValue("key_push", ""));
    }
}
