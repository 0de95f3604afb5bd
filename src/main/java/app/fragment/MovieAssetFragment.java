/*
 * Shows the main movie grid backed by the shared list in MovieCache.mainMovie. Initial and retry
 * loads go through loadFromAssets, which first records the current size as previousCount and then
 * calls MovieCache.loadMovies. On a failed page-1 load it parses a bundled asset instead. Either
 * way, updateCountAndRefresh stores the new size and triggers the base handler, while
 * pull-to-refresh uses requestData, which also stops the spinner. Because the list lives in a
 * static cache, the ad entries that populateAdapter inserts stay in the cached list itself.
 */
package app.fragment;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import adapter.FilterListAdapter;
import app.callback.ResponseListener;
import app.data.MovieCache;
import movie.cast.tv.play.app.ad.AdConstantUtils;
import movie.cast.tv.play.app.bean.Filter_minfo;
import movie.cast.tv.play.app.bean.MovieBean;

public class MovieAssetFragment extends BaseListFragment {
    /**
     * Passed as the second argument of MovieCache.loadMovies in every request from this fragment.
     */
    public int requestCode;

    public MovieAssetFragment() {
        com.google.common.hash.f.b("", "");
        this.requestCode = 1;
    }

    @Override
    public final void requestData() {
        // Both outcomes end the spinner, but only a result also updates the list.
        MovieCache.loadMovies(this.currentPage, this.requestCode, 1, new ResponseListener() {
            @Override
            public final void onResult(Object obj) {
                MovieAssetFragment.this.updateCountAndRefresh();
                MovieAssetFragment.this.stopRefreshing();
            }

            @Override
            public final void onStatus(int i) {
                MovieAssetFragment.this.stopRefreshing();
            }
        });
    }

    @Override
    public final void fetchIfEmpty() {
        // Skips loading when the cache already holds data.
        if (MovieCache.mainMovie == null) {
            loadFromAssets(this.currentPage);
        }
    }

    @Override
    public final void reload() {
        loadFromAssets(this.currentPage);
    }

    public final void updateCountAndRefresh() {
        // An empty list leaves newCount and the grid unchanged.
        if (MovieCache.mainMovie != null && MovieCache.mainMovie.getFilter_minfo().size() != 0) {
            this.newCount = MovieCache.mainMovie.getFilter_minfo().size();
            refreshList();
        }
    }

    public final void loadFromAssets(final int page) {
        // Records the size before the request so the handler can insert only the rows added after
        // it. A missing or empty list counts as 0, which makes the handler redraw fully.
        if (MovieCache.mainMovie != null && MovieCache.mainMovie.getFilter_minfo() != null && MovieCache.mainMovie.getFilter_minfo().size() > 0) {
            this.previousCount = MovieCache.mainMovie.getFilter_minfo().size();
        } else {
            this.previousCount = 0;
        }
        MovieCache.loadMovies(page, this.requestCode, 1, new ResponseListener() {
            @Override
            public final void onResult(Object obj) {
                MovieAssetFragment.this.updateCountAndRefresh();
            }

            @Override
            public final void onStatus(int code) {
                // On a failed first load, fall back to the list bundled in the assets
                if (page == 1) {
                    MovieAssetFragment movieAssetFragment = MovieAssetFragment.this;
                    try {
                        // The asset is read line by line and joined. Any exception, including a
                        // null getActivity() on a detached fragment, is caught and only printed.
                        InputStreamReader inputStreamReader = new InputStreamReader(movieAssetFragment.getActivity().getAssets().open(com.google.common.hash.f.b("", "")), com.google.common.hash.f.b("", ""));
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                        StringBuilder builder = new StringBuilder();
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            // Lines are joined without separators, which leaves JSON content
                            // valid.
                            builder.append(readLine);
                        }
                        bufferedReader.close();
                        inputStreamReader.close();
                        MovieBean movieBean = new Gson().fromJson(builder.toString(), MovieBean.class);
                        // The parsed bean replaces the cache before MovieCache.filterBlocked
                        // processes its list, and the list is then set back on the bean.
                        MovieCache.mainMovie = movieBean;
                        List<Filter_minfo> filter_minfo = movieBean.getFilter_minfo();
                        MovieCache.filterBlocked(filter_minfo);
                        movieBean.setFilter_minfo(filter_minfo);
                        movieAssetFragment.updateCountAndRefresh();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public final void populateAdapter() {
        // Only page 1 builds an adapter, and later pages are shown through the handler's notify
        // calls.
        if (this.currentPage == 1 && MovieCache.mainMovie != null && MovieCache.mainMovie.getFilter_minfo() != null) {
            // Walks positions from last to first, so each insertion lands above the lower
            // positions still to be filled and keeps their indices valid.
            for (int length = this.adPositions.length - 1; length >= 0; length--) {
                // An ad goes in only where the list is longer than its position. With position 6,
                // a list of 6 gets none and a list of 7 gets one.
                if (MovieCache.mainMovie.getFilter_minfo().size() > this.adPositions[length]) {
                    Filter_minfo filter_minfo = new Filter_minfo();
                    filter_minfo.setType(1);
                    filter_minfo.setArg(AdConstantUtils.nativeAdUnitId);
                    MovieCache.mainMovie.getFilter_minfo().add(this.adPositions[length], filter_minfo);
                }
            }
            // The adapter receives the cached list with the ad entries already in it.
            this.adapter = new FilterListAdapter<>(getActivity(), MovieCache.mainMovie.getFilter_minfo());
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    @Override
    public final int getSpanSize(int i) {
        // Positions past the end take one span.
        if (MovieCache.mainMovie.getFilter_minfo().size() <= i) {
            return 1;
        }
        try {
            String id = MovieCache.mainMovie.getFilter_minfo().get(i).getId();
            // An entry with no id fills the row with 3 of 3 spans. Any other entry, or a lookup
            // that throws, takes one cell.
            if (id == null || id.length() == 0) {
                return 3;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return 1;
    }
}
