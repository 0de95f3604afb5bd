/*
 * Runs SwipeDismissAccessibilityCommand.perform on a detached view. It checks the returned value,
 * the view's alpha afterwards and the view handed to the behavior's OnDismissListener.
 */
package app.swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The accessibility dismiss moves the view out, hides it and tells the behavior's listener. */
@RunWith(RobolectricTestRunner.class)
public class SwipeDismissAccessibilityCommandTest {

    @Test
    public void dismissHidesTheViewAndTellsTheListener() {
        View view = new View(RuntimeEnvironment.getApplication());
        // A one-element array lets the anonymous listener record the dismissed view.
        View[] dismissed = {null};
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
            @Override
            public void onDismiss(View v) {
                dismissed[0] = v;
            }

            @Override
            public void onDragStateChanged(int state) {
            }
        });

        // The second argument is null and the view has no parent or layout, yet perform still
        // returns true; alpha 0 means the view is hidden at once.
        assertTrue(new SwipeDismissAccessibilityCommand(behavior).perform(view, null));
        assertEquals(0f, view.getAlpha(), 0f);
        assertSame(view, dismissed[0]);
    }
}
