/*
 * Shows the genre movie grid from MovieCache.secondaryMovie, loaded with request code 2 as the
 * second argument of MovieCache.loadMovies. Initial and retry loads use MovieGenreCallback with
 * the page number. Pull-to-refresh uses requestData, which also ends the spinner.
 * reloadIfDataReady asks the base handler to redraw without changing previousCount or newCount.
 */
package app.fragment;

import android.os.Bundle;

import adapter.FilterListAdapter;
import app.callback.ResponseListener;
import app.data.MovieCache;
import movie.cast.tv.play.app.ad.AdConstantUtils;
import movie.cast.tv.play.app.bean.Filter_minfo;
import movie.cast.tv.play.app.bean.MovieBean;

public class MovieGenreFragment extends BaseListFragment {
    public int requestCode;

    public MovieGenreFragment() {
        com.google.common.hash.f.b("", "");
        this.requestCode = 2;
    }

    /**
     * Stores requestCode in the fragment's arguments, so it travels with the fragment.
     */
    public static MovieGenreFragment newInstance() {
        MovieGenreFragment fragment = new MovieGenreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(com.google.common.hash.f.b("", ""), fragment.requestCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void requestData() {
        MovieCache.loadMovies(this.currentPage, this.requestCode, 1, new ResponseListener() {
            @Override
            public final void onResult(Object obj) {
                // Refreshes the grid when data arrived, then ends the spinner on either outcome.
                MovieGenreFragment.reloadIfDataReady(MovieGenreFragment.this);
                MovieGenreFragment.this.stopRefreshing();
            }

            @Override
            public final void onStatus(int i) {
                MovieGenreFragment.this.stopRefreshing();
            }
        });
    }

    @Override
    public final void fetchIfEmpty() {
        // Makes no request when the cache already holds this list.
        if (MovieCache.secondaryMovie != null) {
            return;
        }
        int page = this.currentPage;
        MovieCache.loadMovies(page, this.requestCode, 1, new MovieGenreCallback(this, page));
    }

    @Override
    public final void reload() {
        int page = this.currentPage;
        MovieCache.loadMovies(page, this.requestCode, 1, new MovieGenreCallback(this, page));
    }

    public static void reloadIfDataReady(MovieGenreFragment movieGenreFragment) {
        MovieBean movieBean = MovieCache.secondaryMovie;
        // A null or empty list leaves the grid untouched.
        if (movieBean != null && movieBean.getFilter_minfo().size() != 0) {
            movieGenreFragment.refreshList();
        }
    }

    @Override
    public final void populateAdapter() {
        if (this.currentPage == 1 && MovieCache.secondaryMovie != null && MovieCache.secondaryMovie.getFilter_minfo() != null) {
            // Reverse order keeps lower ad positions valid. With {6} and 20 items, one ad lands at
            // index 6.
            for (int length = this.adPositions.length - 1; length >= 0; length--) {
                if (MovieCache.secondaryMovie.getFilter_minfo().size() > this.adPositions[length]) {
                    Filter_minfo filter_minfo = new Filter_minfo();
                    filter_minfo.setType(1);
                    filter_minfo.setArg(AdConstantUtils.genreNativeAdUnitId);
                    MovieCache.secondaryMovie.getFilter_minfo().add(this.adPositions[length], filter_minfo);
                }
            }
            this.adapter = new FilterListAdapter<>(getActivity(), MovieCache.secondaryMovie.getFilter_minfo());
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    @Override
    public final int getSpanSize(int i) {
        // Indices past the end take one span, and entries without an id take the full row of 3.
        if (MovieCache.secondaryMovie.getFilter_minfo().size() <= i) {
            return 1;
        }
        try {
            String id = MovieCache.secondaryMovie.getFilter_minfo().get(i).getId();
            if (id == null || id.length() == 0) {
                return 3;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return 1;
    }
}
