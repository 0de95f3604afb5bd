/*
 * Calls DialogClickListener.onClick with a null dialog and checks that a toast was shown.
 */
package app.listener;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The dialog's button answers with a toast. */
@RunWith(RobolectricTestRunner.class)
public class DialogClickListenerTest {

    @Test
    public void clickShowsAToast() {
        // Registers the application with AppHolder before onClick; the looper is then idled so
        // that a posted toast appears.
        com.blankj.utilcode.util.AppHolder.init(RuntimeEnvironment.getApplication());
        new DialogClickListener().onClick(null, 0);
        ShadowLooper.idleMainLooper();
        assertNotNull(ShadowToast.getLatestToast());
    }
}
