/*
 * Shows the region movie grid from MovieCache.movie1014. Unlike the other movie fragments, it
 * passes 1 as the second argument of MovieCache.loadMovies and its own code 1014 as the third.
 * Initial and retry loads use MovieRegionCallback, which reports page-1 failures. Pull-to-refresh
 * uses requestData, which ends the spinner on either outcome.
 */
package app.fragment;

import adapter.FilterListAdapter;
import app.callback.ResponseListener;
import app.data.MovieCache;
import movie.cast.tv.play.app.ad.AdConstantUtils;
import movie.cast.tv.play.app.bean.Filter_minfo;
import movie.cast.tv.play.app.bean.MovieBean;

public class MovieRegionFragment extends BaseListFragment {
    public int requestCode;

    public MovieRegionFragment() {
        com.google.common.hash.f.b("", "");
        this.requestCode = 1014;
    }

    @Override
    public final void requestData() {
        MovieCache.loadMovies(this.currentPage, 1, this.requestCode, new ResponseListener() {
            @Override
            public final void onResult(Object obj) {
                // Redraws only when data exists, then always ends the spinner.
                MovieRegionFragment.reloadIfDataReady(MovieRegionFragment.this);
                MovieRegionFragment.this.stopRefreshing();
            }

            @Override
            public final void onStatus(int i) {
                MovieRegionFragment.this.stopRefreshing();
            }
        });
    }

    @Override
    public final void fetchIfEmpty() {
        // Loads only when the cache is still empty.
        if (MovieCache.movie1014 != null) {
            return;
        }
        int page = this.currentPage;
        MovieCache.loadMovies(page, 1, this.requestCode, new MovieRegionCallback(this, page));
    }

    @Override
    public final void reload() {
        int page = this.currentPage;
        MovieCache.loadMovies(page, 1, this.requestCode, new MovieRegionCallback(this, page));
    }

    public static void reloadIfDataReady(MovieRegionFragment movieRegionFragment) {
        MovieBean movieBean = MovieCache.movie1014;
        // refreshList sends message 1 with the current previousCount, and the counts are not
        // changed here.
        if (movieBean != null && movieBean.getFilter_minfo().size() != 0) {
            movieRegionFragment.refreshList();
        }
    }

    @Override
    public final void populateAdapter() {
        if (this.currentPage == 1 && MovieCache.movie1014 != null && MovieCache.movie1014.getFilter_minfo() != null) {
            // Ad slots are filled from the last position back, so earlier insertion indices stay
            // put, and each slot needs the list to be longer than its position.
            for (int length = this.adPositions.length - 1; length >= 0; length--) {
                if (MovieCache.movie1014.getFilter_minfo().size() > this.adPositions[length]) {
                    Filter_minfo filter_minfo = new Filter_minfo();
                    filter_minfo.setType(1);
                    filter_minfo.setArg(AdConstantUtils.regionNativeAdUnitId);
                    MovieCache.movie1014.getFilter_minfo().add(this.adPositions[length], filter_minfo);
                }
            }
            this.adapter = new FilterListAdapter<>(getActivity(), MovieCache.movie1014.getFilter_minfo());
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    @Override
    public final int getSpanSize(int i) {
        // Past-the-end indices get 1 span, entries without an id get all 3, and others get 1.
        if (MovieCache.movie1014.getFilter_minfo().size() <= i) {
            return 1;
        }
        try {
            String id = MovieCache.movie1014.getFilter_minfo().get(i).getId();
            if (id == null || id.length() == 0) {
                return 3;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return 1;
    }
}
