/*
 * Builds a TabLayout with two custom tab views, each tagged with a TabViewHolder. It attaches
 * TabSelectionListener, selects the second tab, then checks the label colours of the newly and
 * previously selected tabs.
 */
package app.listener;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.android.material.tabs.TabLayout;
import com.movzy.doxcy.rivoxy.movie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.viewholder.TabViewHolder;
import movie.cast.tv.play.app.bean.TabItem;

/** Selecting a bottom tab lights its label and dims the one that was selected. */
@RunWith(RobolectricTestRunner.class)
public class TabSelectionListenerTest {

    /**
     * Each tab gets a custom view holding an icon and a label under the ids the holder uses, and
     * the holder is stored as the tab's tag.
     */
    private static TabViewHolder addTab(Activity activity, TabLayout tabs, String title) {
        LinearLayout view = new LinearLayout(activity);
        TextView label = new TextView(activity);
        label.setId(R.id.tabtext);
        ImageView icon = new ImageView(activity);
        icon.setId(R.id.tabicon);
        view.addView(icon);
        view.addView(label);
        TabLayout.Tab tab = tabs.newTab().setCustomView(view);
        TabViewHolder holder = new TabViewHolder(view, new TabItem(title, 0, R.mipmap.selected, R.mipmap.unselect));
        tab.setTag(holder);
        tabs.addTab(tab);
        return holder;
    }

    @Test
    public void selectedTabIsLitAndTheOtherDimmed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // TabLayout needs an app theme when it is created.
        activity.setTheme(R.style.AppTheme);
        TabLayout tabs = new TabLayout(activity);
        TabViewHolder movies = addTab(activity, tabs, "Movies");
        TabViewHolder tv = addTab(activity, tabs, "TV");
        tabs.addOnTabSelectedListener(new TabSelectionListener());

        // Adding the first tab already selected it, before the listener existed, so selecting
        // index 1 reports TV as selected and Movies as unselected.
        tabs.getTabAt(1).select();

        assertEquals(0xffffffff, tv.label.getCurrentTextColor());
        assertEquals(0xff888888, movies.label.getCurrentTextColor());
    }
}
