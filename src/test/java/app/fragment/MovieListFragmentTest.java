/*
 * Seeds MovieCache with a first page for a MovieListFragment and a config whose filter list blocks
 * one id, then attaches the fragment and lays out its RecyclerView by hand to read the bound rows.
 * It then feeds MovieListCallback a failure status for a later page and for the first page,
 * checking that only the first-page failure shows the error and retry views. The @After method
 * resets the static cache and config holder.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.movzy.doxcy.rivoxy.movie.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.data.MovieCache;
import app.viewholder.FilterViewHolder;
import config.AppConfigHolder;
import movie.cast.tv.play.app.bean.CheckBean;
import movie.cast.tv.play.app.bean.Filter_minfo;
import movie.cast.tv.play.app.bean.MovieBean;

/**
 * The movie list tab shows the page that MovieCache holds for it, less the titles the config blocks,
 * and its error view when its first load fails (not when a later page fails).
 */
@RunWith(RobolectricTestRunner.class)
public class MovieListFragmentTest {

    @After
    public void clearCache() {
        // Both are static and outlive the test instance, so leaving them set would carry this page
        // and filter into later tests in the same process.
        MovieCache.tertiaryMovie = null;
        AppConfigHolder.getInstance().checkBean = null;
    }

    @Test
    public void showsTheCachedRowsAndItsErrorViewWhenTheLoadFails() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppConfigHolder.getInstance().checkBean = new CheckBean();
        // Id 13 is listed, so of the three seeded movies only Heat (11) and Ronin (12) should
        // remain, which gives the item count of 2.
        AppConfigHolder.getInstance().checkBean.filter = new ArrayList<>(Arrays.asList("13"));
        MovieBean page = new MovieBean();
        page.setFilter_minfo(new ArrayList<>(Arrays.asList(movie("11", "Heat"), movie("13", "Blocked"), movie("12", "Ronin"))));
        MovieListFragment fragment = new MovieListFragment();
        // The tab's first page, under the keys its own load passes: page 1, row requestId, banner 1.
        MovieCache.cacheMovie(1, fragment.requestId, 1, page);

        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        // An explicit measure and layout at 1080x1920 makes the RecyclerView create its view
        // holders, so findViewHolderForAdapterPosition returns rows.
        fragment.recyclerView.measure(1080, 1920);
        fragment.recyclerView.layout(0, 0, 1080, 1920);

        assertEquals(2, fragment.adapter.getItemCount());
        assertTrue(fragment.recyclerView.findViewHolderForAdapterPosition(0) instanceof FilterViewHolder);
        assertEquals("Heat", title(fragment, 0));
        assertEquals("Ronin", title(fragment, 1));

        // Page 2 is a later page; its failure must leave the error view hidden.
        new MovieListCallback(fragment, 2).onStatus(2);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, fragment.errorView.getVisibility());

        new MovieListCallback(fragment, 1).onStatus(2);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, fragment.errorView.getVisibility());
        assertEquals(View.VISIBLE, fragment.retryView.getVisibility());
        assertEquals(View.GONE, fragment.loadingView.getVisibility());
    }

    private static Filter_minfo movie(String id, String title) {
        Filter_minfo movie = new Filter_minfo();
        movie.setId(id);
        movie.setTitle(title);
        // Rate and flag get empty strings rather than null before the rows are bound.
        movie.setRate("");
        movie.setFlag("");
        return movie;
    }

    private static String title(MovieListFragment fragment, int position) {
        View row = fragment.recyclerView.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.title)).getText().toString();
    }
}
