/*
 * Inflates app layouts inside a bare Robolectric activity and checks that each binding class
 * points its fields at the same view objects the layout holds. The splash binding is built by hand
 * from child lookups, while the downloading and subscription bindings come from
 * DataBindingUtil.setContentView, which also tags the root with its binding and, for activity_vip,
 * binds the included plan layouts beneath the root layout.
 */
package app.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBindings;

import com.movzy.doxcy.rivoxy.movie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * JUnit makes a new test instance per method, so each test gets a fresh activity; setup()
     * takes it through create, start and resume.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private View inflate(int layoutId) {
        // With no parent and attachToRoot false, the view comes back detached, so the binding's
        // root is the inflated view itself.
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

    // DownloadingActivity's call: the mapper's binding for activity_downloading holds the layout's views.
    @Test
    public void setContentViewBindsAPlainLayout() {
        DownloadingBindingBase binding = DataBindingUtil.setContentView(activity, R.layout.activity_downloading);

        assertSame(activity.findViewById(R.id.downloading_list), binding.listView);
        assertSame(activity.findViewById(R.id.back_image), binding.headerIcon);
        // DataBindingUtil stores the binding on its root under R.id.dataBinding, so it can be
        // found again from the view.
        assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));
        ShadowLooper.idleMainLooper();
        // Once the looper has run, any scheduled rebind has executed and nothing is left pending.
        assertFalse(binding.hasPendingBindings());
    }

    // VipActivity's call: activity_vip includes the two plan layouts, each bound in turn.
    @Test
    public void setContentViewBindsTheIncludedLayouts() {
        SubscriptionBaseBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_vip);

        assertSame(activity.findViewById(R.id.week_subs_btn), binding.plansBinding.firstPlanButton);
        assertSame(activity.findViewById(R.id.continue_btn), binding.continueBinding.extraPlanButton);
        assertSame(binding.rootLayout, binding.plansBinding.getRoot().getParent());
    }
}
