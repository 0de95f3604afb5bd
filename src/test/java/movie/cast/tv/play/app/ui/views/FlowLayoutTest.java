package movie.cast.tv.play.app.ui.views;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search screen's tag cloud: tags fill a row and wrap to the next when it is full. */
@RunWith(RobolectricTestRunner.class)
public class FlowLayoutTest {

    private static View tag(int width, int height) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setMinimumWidth(width);
        view.setMinimumHeight(height);
        return view;
    }

    @Test
    public void tagsWrapIntoRowsAndShareTheRowsSpareWidth() {
        FlowLayout layout = new FlowLayout(RuntimeEnvironment.getApplication());
        View first = tag(100, 40);
        View second = tag(100, 40);
        View third = tag(100, 30);
        layout.addView(first);
        layout.addView(second);
        layout.addView(third);

        layout.measure(MeasureSpec.makeMeasureSpec(250, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
        layout.layout(0, 0, 250, layout.getMeasuredHeight());

        assertEquals(2, layout.rows.size());
        assertEquals(40 + 15 + 30, layout.getMeasuredHeight());
        // the first row's 35 spare pixels go half to each tag
        assertEquals(0, first.getLeft());
        assertEquals(117, first.getRight());
        assertEquals(117 + 15, second.getLeft());
        // the last tag alone takes the whole second row
        assertEquals(55, third.getTop());
        assertEquals(250, third.getWidth());
    }
}
