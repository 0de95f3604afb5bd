/*
 * Tests the share dialog, an activity opened with the title as an intent extra, by calling its
 * click handlers and reading what it started or finished. Share is checked from the dialog and
 * from the Application context. Unlock starts VipActivity from MainMoviesActivity.instance, so
 * that test sets the static first and clears it at the end.
 */
package movie.cast.tv.play.app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.movzy.doxcy.rivoxy.movie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.log.ShareHelper;
import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;
import movie.cast.tv.play.app.ui.activity.VipActivity;

/** The share dialog shows the title; share opens the chooser (from any context); unlock opens the VIP screen from the main screen; close
 * closes it and tells the listener. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {
    @Test
    public void shareOpensTheChooser() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareDialog.class).putExtra("", "Movie");
        ShareDialog dialog = Robolectric.buildActivity(ShareDialog.class, intent).setup().get();
        // Any view will do as the argument; the title view is used here.
        dialog.share(dialog.findViewById(R.id.title));
        assertEquals(Intent.ACTION_CHOOSER, Shadows.shadowOf(dialog).getNextStartedActivity().getAction());
        // From a context that is no screen, the chooser opens in a new task.
        ShareHelper.shareViaIntent(RuntimeEnvironment.getApplication(), "Movie", "");
        Intent chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Masking with the flag tests only the new-task bit and ignores any other flags on the
        // intent.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, chooser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void closeFinishesAndCallsTheListener() {
        final boolean[] called = {false};
        // The listener is a static field, so the dialog built next picks it up.
        ShareDialog.closeListener = v -> called[0] = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareDialog.class).putExtra("", "Movie");
        ShareDialog dialog = Robolectric.buildActivity(ShareDialog.class, intent).setup().get();
        assertEquals("Movie", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.close_btn).performClick();
        assertTrue(dialog.isFinishing());
        assertTrue(called[0]);
    }

    @Test
    public void unlockOpensTheVipScreen() {
        // Built but not created: this only gives the dialog a main screen to start from, and the
        // VIP start is recorded on that screen's shadow.
        MainMoviesActivity.instance = Robolectric.buildActivity(MainMoviesActivity.class).get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareDialog.class).putExtra("", "Movie");
        ShareDialog dialog = Robolectric.buildActivity(ShareDialog.class, intent).setup().get();
        dialog.unlockMovies(null);
        assertEquals(VipActivity.class.getName(),
                Shadows.shadowOf(MainMoviesActivity.instance).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dialog.isFinishing());
        // Clears the static so later tests do not start from this screen.
        MainMoviesActivity.instance = null;
    }
}
