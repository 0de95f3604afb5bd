package app.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.movzy.doxcy.rivoxy.movie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private View inflate(int layoutId) {
        return LayoutInflater.from(activity).inflate(layoutId, null, false);
    }

    // The splash builds its view binding the way StartActivity does.
    @Test
    public void imageGridBindingHoldsTheSplashViews() {
        View view = inflate(R.layout.fake_activity_start);
        ImageGridBinding binding = new ImageGridBinding((androidx.constraintlayout.widget.ConstraintLayout) view,
                ViewBindings.<ImageView>findChildViewById(view, R.id.img1),
                ViewBindings.<ImageView>findChildViewById(view, R.id.img2),
                ViewBindings.<ImageView>findChildViewById(view, R.id.img3),
                ViewBindings.<ImageView>findChildViewById(view, R.id.img4));

        assertSame(view, binding.getRoot());
        assertSame(view.findViewById(R.id.img1), binding.firstImage);
        assertSame(view.findViewById(R.id.img4), binding.fourthImage);
    }

    // The mapper's call for activity_downloading: the base's fields are the layout's views, found by id.
    @Test
    public void downloadingBindingMapsTheLayoutViews() {
        View view = inflate(R.layout.activity_downloading);
        DownloadingBinding binding = new DownloadingBinding(null, view);

        assertSame(view.findViewById(R.id.back_image), binding.headerIcon);
        assertSame(view.findViewById(R.id.downloading_list), binding.listView);
        assertSame(view.findViewById(R.id.delete_text), binding.countText);
        assertSame(view.findViewById(R.id.space_hint), binding.footerLayout);
        assertSame(binding, view.getTag(R.id.dataBinding));
        assertNull(view.getTag());
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        assertFalse(binding.hasPendingBindings());
    }
}
