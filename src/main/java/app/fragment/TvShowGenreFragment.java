/*
 * Shows the genre TV grid from MovieCache.tvShowList3, loaded with MovieCache.loadTvShows using 1
 * as the second argument and code 1000003 as the third. Initial and retry loads use
 * TvShowGenreCallback. Pull-to-refresh uses requestData, which stops the spinner on either
 * outcome. Redraws go through refreshList without updating previousCount or newCount.
 */
package app.fragment;

import adapter.FilterListAdapter;
import app.callback.ResponseListener;
import app.data.MovieCache;
import movie.cast.tv.play.app.ad.AdConstantUtils;
import movie.cast.tv.play.app.bean.Filter_minfo;
import movie.cast.tv.play.app.bean.TvShowBean;

public class TvShowGenreFragment extends BaseListFragment {
    public int requestCode;

    public TvShowGenreFragment() {
        com.google.common.hash.f.b("", "");
        this.requestCode = 1000003;
    }

    @Override
    public final void requestData() {
        MovieCache.loadTvShows(this.currentPage, 1, this.requestCode, new ResponseListener() {
            @Override
            public final void onResult(Object obj) {
                // Redraws when data is present, then ends the spinner.
                TvShowGenreFragment.reloadIfDataReady(TvShowGenreFragment.this);
                TvShowGenreFragment.this.stopRefreshing();
            }

            @Override
            public final void onStatus(int i) {
                TvShowGenreFragment.this.stopRefreshing();
            }
        });
    }

    @Override
    public final void fetchIfEmpty() {
        // Makes no request when the list is already cached.
        if (MovieCache.tvShowList3 != null) {
            return;
        }
        int page = this.currentPage;
        MovieCache.loadTvShows(page, 1, this.requestCode, new TvShowGenreCallback(this, page));
    }

    @Override
    public final void reload() {
        int page = this.currentPage;
        MovieCache.loadTvShows(page, 1, this.requestCode, new TvShowGenreCallback(this, page));
    }

    public static void reloadIfDataReady(TvShowGenreFragment tvShowGenreFragment) {
        TvShowBean tvShowBean = MovieCache.tvShowList3;
        // A null or empty list causes no redraw.
        if (tvShowBean != null && tvShowBean.getFilter_tinfo().size() != 0) {
            tvShowGenreFragment.refreshList();
        }
    }

    @Override
    public final void populateAdapter() {
        if (this.currentPage == 1 && MovieCache.tvShowList3 != null && MovieCache.tvShowList3.getFilter_tinfo() != null) {
            // The reverse walk keeps lower insertion indices valid. With 7 or more entries, one ad
            // goes in at index 6.
            for (int length = this.adPositions.length - 1; length >= 0; length--) {
                if (MovieCache.tvShowList3.getFilter_tinfo().size() > this.adPositions[length]) {
                    Filter_minfo filter_minfo = new Filter_minfo();
                    filter_minfo.setType(1);
                    filter_minfo.setArg(AdConstantUtils.tvShowGenreNativeAdUnitId);
                    MovieCache.tvShowList3.getFilter_tinfo().add(this.adPositions[length], filter_minfo);
                }
            }
            this.adapter = new FilterListAdapter<>(getActivity(), MovieCache.tvShowList3.getFilter_tinfo());
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    @Override
    public final int getSpanSize(int i) {
        // Out-of-range indices take 1 span, and entries without an id fill the row with 3.
        if (MovieCache.tvShowList3.getFilter_tinfo().size() <= i) {
            return 1;
        }
        try {
            String id = MovieCache.tvShowList3.getFilter_tinfo().get(i).getId();
            if (id == null || id.length() == 0) {
                return 3;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return 1;
    }
}
