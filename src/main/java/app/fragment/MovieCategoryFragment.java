/*
 * Shows the movie list cached in MovieCache.movie401 in the paged grid of BaseListFragment. Every
 * load calls MovieCache.loadMovies with the current page and requestId, and the callbacks read the
 * shared cache rather than their argument. requestData serves pull-to-refresh and stops the
 * spinner on either outcome, while fetchIfEmpty and reload report through MovieCategoryCallback.
 * populateAdapter builds the adapter on page 1, after adding ad entries to the cached list.
 */
package app.fragment;

import adapter.FilterListAdapter;
import app.data.MovieCache;
import movie.cast.tv.play.app.ad.AdConstantUtils;
import movie.cast.tv.play.app.bean.Filter_minfo;
import movie.cast.tv.play.app.bean.MovieBean;

public class MovieCategoryFragment extends BaseListFragment {
    public int requestId;

    public MovieCategoryFragment() {
        com.google.common.hash.f.b("", "");
        requestId = 401;
    }

    /**
     * An absent or empty cache returns early and keeps whatever is already shown.
     */
    public static void refreshIfLoaded(final MovieCategoryFragment fragment) {
        final MovieBean bean = MovieCache.movie401;
        if (bean == null || bean.getFilter_minfo().size() == 0)
            return;
        // 刷新
        fragment.refreshList();
    }

    @Override
    public final void requestData() {
        MovieCache.loadMovies(currentPage, 1, requestId, new app.callback.ResponseListener() {
            @Override
            public final void onResult(Object result) {
                refreshIfLoaded(MovieCategoryFragment.this);
                MovieCategoryFragment.this.stopRefreshing();
            }

            @Override
            public final void onStatus(int code) {
                MovieCategoryFragment.this.stopRefreshing();
            }
        });
    }

    @Override
    public final void fetchIfEmpty() {
        if (MovieCache.movie401 == null) {
            final int page = currentPage;
            MovieCache.loadMovies(currentPage, 1, requestId, new MovieCategoryCallback(this, page));
        }
    }

    @Override
    public final void reload() {
        final int page = currentPage;
        MovieCache.loadMovies(currentPage, 1, requestId, new MovieCategoryCallback(this, page));
    }

    @Override
    public final int getSpanSize(final int position) {
        // movie401 must be non-null here because it is read before the try block. Positions past
        // the end of the list get one span.
        if (MovieCache.movie401.getFilter_minfo().size() <= position)
            return 1;

        try {
            final String id = MovieCache.movie401.getFilter_minfo().get(position).getId();

            // A null or empty id takes 3 spans and every other entry takes 1. The ad entries built
            // below set only type and arg.
            return id == null || id.length() == 0 ? 3 : 1;

        } catch (final Throwable e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public final void populateAdapter() {
        if (currentPage == 1) {
            final MovieBean bean = MovieCache.movie401;
            if (bean == null || bean.getFilter_minfo() == null) {
                return;
            }
            // Insert ad entries at the configured positions, highest first
            int i = adPositions.length - 1;
            for (; i >= 0; i--) {
                // Example with positions {3, 8} and 10 items: inserting at 8 and then at 3 leaves
                // ads at indices 3 and 9, each just before the original item at its index. A
                // position of 10 or more is skipped.
                if (MovieCache.movie401.getFilter_minfo().size() <= adPositions[i]) {
                    continue;
                }
                Filter_minfo adItem = new Filter_minfo();
                adItem.setType(1);
                adItem.setArg(AdConstantUtils.movieCategoryAdKey);
                MovieCache.movie401.getFilter_minfo().add(adPositions[i], adItem);
            }
            adapter = new FilterListAdapter(getActivity(), MovieCache.movie401.getFilter_minfo());
            recyclerView.setAdapter(adapter);
        }
    }
}
