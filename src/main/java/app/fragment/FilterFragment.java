/*
 * Lists filtered TV show entries held in the shared MovieCache.tvShowList4, loading them with
 * MovieCache.loadTvShows and this fragment's request code. fetchIfEmpty loads only when the cache
 * is empty, and reload always loads. The callback in requestData refreshes the list when entries
 * exist and then stops the refresh indicator. On page 1, populateAdapter inserts ad placeholder
 * entries into the cached list and binds that list to a FilterListAdapter, while getSpanSize
 * decides how many grid cells each entry takes.
 */
package app.fragment;

import movie.cast.tv.play.app.ad.AdConstantUtils;
import movie.cast.tv.play.app.bean.Filter_minfo;

import adapter.FilterListAdapter;
import app.data.MovieCache;
import app.callback.ResponseListener;

public class FilterFragment extends BaseListFragment {
    /**
     * Passed as the request code on every loadTvShows call made by this fragment.
     */
    public int requestCode = 1000004;

    public FilterFragment() {
        com.google.common.hash.f.b("", "");
    }

    @Override
    public final void fetchIfEmpty() {
        // A cached result skips the load. The callback receives the page captured before the call.
        if (MovieCache.tvShowList4 == null) {
            int page = this.currentPage;
            MovieCache.loadTvShows(page, 1, requestCode, new FilterCallback(this, page));
        }
    }

    @Override
    public final void reload() {
        int page = this.currentPage;
        MovieCache.loadTvShows(page, 1, requestCode, new FilterCallback(this, page));
    }

    @Override
    public final void requestData() {
        MovieCache.loadTvShows(this.currentPage, 1, requestCode, new ResponseListener() {
            @Override
            public final void onResult(Object result) {
                reloadIfHasFilters(FilterFragment.this);
                stopRefreshing();
            }

            @Override
            public final void onStatus(int status) {
                stopRefreshing();
            }
        });
    }

    @Override
    public final void populateAdapter() {
        if (this.currentPage != 1)
            return;
        else if (MovieCache.tvShowList4 == null || MovieCache.tvShowList4.getFilter_tinfo() == null)
            return;
        else {
            // Insert ad entries from the highest position down so earlier indices stay valid
            for (int i = adPositions.length - 1; i >= 0; i--) {
                // An ad goes in only when the list is longer than its target position: with 5
                // entries, a position of 3 gets an ad and a position of 5 is skipped. The shared
                // cached list is changed in place, so other readers of tvShowList4 also see the
                // placeholders.
                if (MovieCache.tvShowList4.getFilter_tinfo().size() > adPositions[i]) {
                    final Filter_minfo bean = new Filter_minfo();
                    bean.setType(1);
                    bean.setArg(AdConstantUtils.filterNativeAdUnitId);
                    MovieCache.tvShowList4.getFilter_tinfo().add(adPositions[i], bean);
                }
            }

            adapter = new FilterListAdapter<>(this.getActivity(), MovieCache.tvShowList4.getFilter_tinfo());
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final int getSpanSize(int position) {
        // Positions at or past the end of the list fall back to a single cell.
        if (MovieCache.tvShowList4.getFilter_tinfo().size() <= position) {
            return 1;
        }
        try {
            // Entries with a non-empty id take one cell. Entries whose id is null or empty span 3
            // cells.
            if (MovieCache.tvShowList4.getFilter_tinfo().get(position).getId() != null&&MovieCache.tvShowList4.getFilter_tinfo().get(position).getId().length() != 0) {
                return 1;
            } else {
                return 3;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * Refreshes only when a cached result exists and holds at least one entry.
     */
    public static void reloadIfHasFilters(FilterFragment fragment) {
        if (MovieCache.tvShowList4 != null && MovieCache.tvShowList4.getFilter_tinfo().size() != 0) {
            fragment.refreshList();
        }

    }

}
