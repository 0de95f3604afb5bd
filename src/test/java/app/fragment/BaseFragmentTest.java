/*
 * Runs a minimal BaseFragment subclass in a FragmentActivity and drives its state views.
 * onLoadFailed shows the error view and hides loading, a click on the refresh button reaches
 * retryClickListener, and HideViewsRunnable hides the error and retry views and calls fetchIfEmpty
 * once.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.movzy.doxcy.rivoxy.movie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A list fragment's state views: a failed load shows the error view, data hides them all, retry reaches the list. */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * Gives the base class a root holding one plain view for each state id, and counts
     * fetchIfEmpty calls instead of loading data.
     */
    public static class ListFragment extends BaseFragment {
        int fetches;

        @Override
        public void fetchIfEmpty() {
            fetches++;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle bundle) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            for (int id : new int[]{R.id.loadLayout, R.id.errorLayout, R.id.nullLayout, R.id.tipsLayout, R.id.refreshBtn}) {
                View view = new View(inflater.getContext());
                view.setId(id);
                root.addView(view);
            }
            return root;
        }
    }

    @Test
    public void failedLoadShowsTheErrorViewAndDataHidesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListFragment fragment = new ListFragment();
        // commitNow attaches the fragment and creates its view synchronously, so the state views
        // exist before onLoadFailed.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        final boolean[] retried = {false};
        // A one-element array lets the lambda record the click, since captured locals must be
        // effectively final.
        fragment.retryClickListener = v -> retried[0] = true;

        fragment.onLoadFailed();
        // The state change may be posted to the main thread; idling applies it before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, fragment.errorView.getVisibility());
        assertEquals(View.GONE, fragment.loadingView.getVisibility());

        fragment.getView().findViewById(R.id.refreshBtn).performClick();
        assertTrue(retried[0]);

        new HideViewsRunnable(fragment).run();
        assertEquals(View.GONE, fragment.errorView.getVisibility());
        assertEquals(View.GONE, fragment.retryView.getVisibility());
        assertEquals(1, fragment.fetches);
    }
}
