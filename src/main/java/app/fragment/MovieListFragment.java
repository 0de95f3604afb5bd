/*
 * Shows the movie list cached in MovieCache.tertiaryMovie in BaseListFragment's paged grid. Loads
 * pass requestId as the second argument of MovieCache.loadMovies and 1 as the third. Results are
 * taken from the cache, not from the callback argument. Pull-to-refresh uses requestData, which
 * stops the spinner on either outcome, and fetchIfEmpty and reload use MovieListCallback. On page
 * 1 the adapter is built once ads are inserted.
 */
package app.fragment;

import adapter.FilterListAdapter;
import app.data.MovieCache;
import movie.cast.tv.play.app.ad.AdConstantUtils;
import movie.cast.tv.play.app.bean.Filter_minfo;
import movie.cast.tv.play.app.bean.MovieBean;

public class MovieListFragment extends BaseListFragment {

    public int requestId;

    public MovieListFragment() {
        com.google.common.hash.f.b("", "");
        requestId = 3;
    }

    public static void refreshIfLoaded(final MovieListFragment fragment) {
        final MovieBean bean = MovieCache.tertiaryMovie;
        if (bean == null || bean.getFilter_minfo().size() == 0)
            return;
        // 刷新
        fragment.refreshList();
    }

    @Override
    public final void requestData() {
        MovieCache.loadMovies(currentPage, requestId, 1, new app.callback.ResponseListener() {
            @Override
            public final void onResult(Object result) {
                refreshIfLoaded(MovieListFragment.this);
                MovieListFragment.this.stopRefreshing();
            }

            @Override
            public final void onStatus(int code) {
                MovieListFragment.this.stopRefreshing();
            }
        });
    }

    @Override
    public final void fetchIfEmpty() {
        // The page is captured so the callback judges a failure by the page that was requested,
        // even if currentPage changes before the reply.
        if (MovieCache.tertiaryMovie == null) {
            final int page = currentPage;
            MovieCache.loadMovies(currentPage, requestId, 1, new MovieListCallback(this, page));
        }
    }

    @Override
    public final void reload() {
        final int page = currentPage;
        MovieCache.loadMovies(currentPage, requestId, 1, new MovieListCallback(this, page));
    }

    @Override
    public final int getSpanSize(final int position) {
        // A null tertiaryMovie throws here, since this check runs before the try block. Positions
        // past the list span 1.
        if (MovieCache.tertiaryMovie.getFilter_minfo().size() <= position)
            return 1;

        try {
            final String id = MovieCache.tertiaryMovie.getFilter_minfo().get(position).getId();

            // An entry with a null or empty id fills 3 spans, and the rest take 1.
            return id == null || id.length() == 0 ? 3 : 1;

        } catch (final Throwable e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public final void populateAdapter() {
        if (currentPage == 1) {
            final MovieBean bean = MovieCache.tertiaryMovie;
            if (bean == null || bean.getFilter_minfo() == null) {
                return;
            }
            // Walks adPositions from last to first. Example: 10 items with positions {3, 8} give
            // ads at indices 3 and 9 after both inserts, and a position of 10 or more is skipped.
            int i = adPositions.length - 1;
            for (; i >= 0; i--) {
                if (MovieCache.tertiaryMovie.getFilter_minfo().size() <= adPositions[i]) {
                    continue;
                }
                Filter_minfo adItem = new Filter_minfo();
                adItem.setType(1);
                adItem.setArg(AdConstantUtils.movieListAdKey);
                MovieCache.tertiaryMovie.getFilter_minfo().add(adPositions[i], adItem);
            }
            adapter = new FilterListAdapter(getActivity(), MovieCache.tertiaryMovie.getFilter_minfo());
            recyclerView.setAdapter(adapter);
        }
    }
}
