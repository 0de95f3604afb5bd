/*
 * Shows the TV show category list held in MovieCache.tvShowList12 in BaseListFragment's paged
 * grid. Requests go through MovieCache.loadTvShows with the current page and requestId, and
 * completions read the shared cache rather than the callback argument. requestData handles
 * pull-to-refresh, while fetchIfEmpty and reload reply through TvShowCategoryCallback. Page 1
 * builds the adapter once ads are in place.
 */
package app.fragment;

import adapter.FilterListAdapter;
import app.data.MovieCache;
import movie.cast.tv.play.app.ad.AdConstantUtils;
import movie.cast.tv.play.app.bean.Filter_minfo;
import movie.cast.tv.play.app.bean.TvShowBean;

public class TvShowCategoryFragment extends BaseListFragment {
    public int requestId;

    public TvShowCategoryFragment() {
        com.google.common.hash.f.b("", "");
        requestId = 1000012;
    }

    public static void refreshIfLoaded(final TvShowCategoryFragment fragment) {
        // Returns early when nothing is cached, so an empty reply causes no redraw.
        final TvShowBean bean = MovieCache.tvShowList12;
        if (bean == null || bean.getFilter_tinfo().size() == 0)
            return;
        // 刷新
        fragment.refreshList();
    }

    @Override
    public final void requestData() {
        MovieCache.loadTvShows(currentPage, 1, requestId, new app.callback.ResponseListener() {
            @Override
            public final void onResult(Object result) {
                refreshIfLoaded(TvShowCategoryFragment.this);
                TvShowCategoryFragment.this.stopRefreshing();
            }

            // Failure on this path only stops the spinner, and onLoadFailed is not called.
            @Override
            public final void onStatus(int code) {
                TvShowCategoryFragment.this.stopRefreshing();
            }
        });
    }

    @Override
    public final void fetchIfEmpty() {
        // Requests only when the cache is null. An empty cached list still counts as loaded.
        if (MovieCache.tvShowList12 == null) {
            final int page = currentPage;
            MovieCache.loadTvShows(currentPage, 1, requestId, new TvShowCategoryCallback(this, page));
        }
    }

    @Override
    public final void reload() {
        final int page = currentPage;
        MovieCache.loadTvShows(currentPage, 1, requestId, new TvShowCategoryCallback(this, page));
    }

    @Override
    public final int getSpanSize(final int position) {
        // A null tvShowList12 fails here because this line is outside the try block. Indices at or
        // past the size get 1 span.
        if (MovieCache.tvShowList12.getFilter_tinfo().size() <= position)
            return 1;

        try {
            final String id = MovieCache.tvShowList12.getFilter_tinfo().get(position).getId();

            // An entry whose id is null or empty spans 3, and others span 1.
            return id == null || id.length() == 0 ? 3 : 1;

        } catch (final Throwable e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public final void populateAdapter() {
        if (currentPage == 1) {
            final TvShowBean bean = MovieCache.tvShowList12;
            if (bean == null || bean.getFilter_tinfo() == null) {
                return;
            }
            // Insert ad entries at the configured positions, highest first
            int i = adPositions.length - 1;
            for (; i >= 0; i--) {
                // Example: 10 entries with positions {3, 8} insert at 8 and then at 3, giving ads
                // at indices 3 and 9. A position of 10 or more is skipped.
                if (MovieCache.tvShowList12.getFilter_tinfo().size() <= adPositions[i]) {
                    continue;
                }
                Filter_minfo adItem = new Filter_minfo();
                adItem.setType(1);
                adItem.setArg(AdConstantUtils.tvShowCategoryAdKey);
                MovieCache.tvShowList12.getFilter_tinfo().add(adPositions[i], adItem);
            }
            adapter = new FilterListAdapter(getActivity(), MovieCache.tvShowList12.getFilter_tinfo());
            recyclerView.setAdapter(adapter);
        }
    }
}
