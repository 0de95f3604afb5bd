/*
 * Puts a MarqueeView in an activity, starts it with two strings and advances the main looper's
 * clock, recording which item shows after each three-second step. It then clicks the current item
 * and checks the position and text passed to the item click listener.
 */
package com.sunfusheng.marqueeview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MarqueeViewTest {
    @Test
    public void flipsThroughItemsAndReportsClickedItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MarqueeView marquee = new MarqueeView(activity, null);
        activity.setContentView(marquee);
        // the host leaves the window's visibility at GONE, where a ViewFlipper does not flip
        marquee.dispatchWindowVisibilityChanged(View.VISIBLE);
        final List<String> clicked = new ArrayList<>();
        marquee.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                clicked.add(position + ":" + textView.getText());
            }
        });
        marquee.startWithList(Arrays.asList("first", "second"), marquee.inAnimResId, marquee.outAnimResId);
        // Runs the posted start, so the first item is showing before any time passes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("first", ((TextView) marquee.getCurrentView()).getText().toString());

        List<String> shown = new ArrayList<>();
        // Each three-second step moves one item on, so from first the views alternate: second,
        // first, second.
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            shown.add(((TextView) marquee.getCurrentView()).getText().toString());
        }
        assertEquals(Arrays.asList("second", "first", "second"), shown);
        // The last step left position 1, second, showing.
        marquee.getCurrentView().performClick();
        assertEquals(Arrays.asList("1:second"), clicked);
    }
}
