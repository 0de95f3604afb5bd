/*
 * Starts AirplayActivity with a video URL in its extras, then either reports one device through
 * ControlPoint.deviceFound or lets time pass with none. With a device, the test checks the row
 * label, that a tap hands the URL to that device, and that the screen finishes. With none, it
 * checks that the empty view is visible after six seconds.
 */
package movie.cast.tv.play.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.movzy.doxcy.rivoxy.movie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import airplay.Device;
import airplay.ControlPoint;

/** The device list: a renderer that the control point finds is listed and a tap sends it the URL; none found shows the empty view. */
@RunWith(RobolectricTestRunner.class)
public class AirplayActivityTest {
    /**
     * setup runs create, start, resume and visible, so the list view exists and the screen is
     * listening before any device is reported.
     */
    private AirplayActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirplayActivity.class).putExtra("", "http://video");
        return Robolectric.buildActivity(AirplayActivity.class, intent).setup().get();
    }

    @Test
    public void tapOnAFoundDeviceSendsItTheUrl() {
        AirplayActivity activity = start();
        Device<Object, Object, Object> renderer = new Device<>("TV");
        ControlPoint.deviceFound(renderer);
        // The found device reaches the list only after work posted to the main looper runs, so
        // without this idle getChildAt(0) would have no row.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View row = activity.listView.getChildAt(0);
        assertEquals("TV", ((TextView) row.findViewById(R.id.title)).getText().toString());
        row.performClick();
        assertEquals("http://video", renderer.playingUrl);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noDeviceShowsTheEmptyView() {
        AirplayActivity activity = start();
        // Six seconds of looper time pass with no device reported; the empty view must be visible
        // by then.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
    }
}
