package app.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import movie.cast.tv.play.app.ui.activity.SearchActivity;

/** A search started on the search screen reaches its result tabs over the bus, until a tab is destroyed. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    @Test
    public void searchScreenPostsTheKeywordToItsTabs() {
        // Created, not yet shown: a shown tab would start the request, which stops before it is sent
        // (DeviceInfo.getSettingsId reads a string under the empty key where a boolean is stored).
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().get();
        SearchFragment tab = SearchFragment.newInstance(0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The search screen's own onCreate stops on a system service named by a hidden string:
        // only the two views that startSearch switches are given to it.
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).get();
        screen.searchLayout = new ConstraintLayout(host);
        screen.recommendLayout = new RelativeLayout(host);

        SearchActivity.startSearch(screen, "Heat");
        assertEquals("Heat", tab.keyword);
        assertEquals(View.VISIBLE, screen.searchLayout.getVisibility());
        assertEquals(View.GONE, screen.recommendLayout.getVisibility());

        host.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        SearchActivity.startSearch(screen, "Ronin");
        assertEquals("Heat", tab.keyword);
    }
}
