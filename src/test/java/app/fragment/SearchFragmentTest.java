package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.callback.ResponseListener;
import app.listener.SearchResultCallback;
import movie.cast.tv.play.app.bean.SearchBean;
import movie.cast.tv.play.app.ui.activity.Search2Activity;
import movie.cast.tv.play.app.ui.activity.SearchActivity;

/**
 * A search started on the search screen reaches its result tabs over the bus, until a tab is destroyed;
 * an answer with no result list shows the tab's error view.
 */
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

    @Test
    public void anAnswerWithNoListShowsTheTabsErrorView() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchFragment tab = SearchFragment.newInstance(0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The listener that search() hands the request (which stops before it is sent), given the answer.
        ResponseListener listener = (ResponseListener) Class.forName(SearchFragment.class.getName() + "$1")
                .getDeclaredConstructor(SearchFragment.class).newInstance(tab);

        listener.onResult(new SearchBean());
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, tab.errorView.getVisibility());

        // The second search screen takes the same answer and keeps its list.
        Search2Activity screen = Robolectric.buildActivity(Search2Activity.class).get();
        new SearchResultCallback(screen).onResult(new SearchBean());
        assertTrue(screen.movieList.isEmpty());
    }
}
