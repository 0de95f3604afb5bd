/*
 * Drives a Banner inside a Robolectric activity through start, its auto-play timer and a click. It
 * checks which image paths the loader receives, the order of the pages and the position that the
 * click listener reports. The loader records each path and tags the view with it, so the test can
 * later find the page that shows a given image.
 */
package com.youth.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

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
public class BannerTest {
    @Test
    public void autoPlaysThroughTheImagesAndReportsTheClickedPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Banner banner = new Banner(activity, null);
        activity.setContentView(banner);
        final List<Object> loaded = new ArrayList<>();
        final List<Integer> clicked = new ArrayList<>();
        // Tagging each view with its path lets findViewWithTag reach the page for "b.png" below.
        banner.imageLoader = new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, View imageView) {
                loaded.add(path);
                imageView.setTag(path);
            }
        };
        banner.imageUrls = Arrays.asList("a.png", "b.png", "c.png");
        banner.count = 3;
        banner.isAutoPlay = true;
        banner.delayTime = 2500;
        banner.listener = new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                clicked.add(position);
            }
        };
        banner.start();
        // Running the queued main-looper work lets start finish setting up the first page before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, banner.viewPager.getCurrentItem());
        assertEquals("a.png", loaded.get(0));

        List<Integer> shown = new ArrayList<>();
        // Each 2500 ms step matches delayTime, so each loop sees one tick of the timer. With three
        // images the pages go 1, then 2, then wrap to 0, then 1.
        for (int i = 0; i < 4; i++) {
            ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
            shown.add(banner.viewPager.getCurrentItem());
        }
        assertEquals(Arrays.asList(1, 2, 0, 1), shown);

        // Clicking the "b.png" page reports position 1, which is that path's index in imageUrls.
        banner.viewPager.findViewWithTag("b.png").performClick();
        assertEquals(Arrays.asList(1), clicked);
    }
}
