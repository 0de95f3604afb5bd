package movie.cast.tv.play.app.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.movzy.doxcy.rivoxy.movie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import airplay.ClickHandler;

/** The device list: a found renderer is listed and a tap sends it the URL; none found shows the empty view. */
@RunWith(RobolectricTestRunner.class)
public class AirplayActivityTest {
    static final class Renderer extends ClickHandler<Object, Object, Object> {
        String played;

        Renderer() {
            super("TV");
        }

        @Override
        public void play(String url) {
            played = url;
        }
    }

    private AirplayActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirplayActivity.class).putExtra("", "http://video");
        return Robolectric.buildActivity(AirplayActivity.class, intent).setup().get();
    }

    @Test
    public void tapOnAFoundDeviceSendsItTheUrl() {
        AirplayActivity activity = start();
        Renderer renderer = new Renderer();
        activity.onDeviceAdded(renderer);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        activity.listView.getChildAt(0).performClick();
        assertEquals("http://video", renderer.played);
    }

    @Test
    public void noDeviceShowsTheEmptyView() {
        AirplayActivity activity = start();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
    }
}
