/*
 * Shows the main TV show grid from MovieCache.tvShowMain, whose list is read with getFilter_tinfo.
 * loadFromAssets records the current size as previousCount and requests page data with
 * MovieCache.loadTvShows. On a failed first page it parses a bundled asset into a TvShowBean.
 * updateCountAndRefresh then stores the new size as newCount and posts a refresh, while
 * pull-to-refresh goes through requestData, which also stops the spinner. Size reads here sit in
 * try blocks, so a failure is printed instead of crashing.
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
import movie.cast.tv.play.app.bean.TvShowBean;

public class TvShowAssetFragment extends BaseListFragment {
    public int requestCode;

    public TvShowAssetFragment() {
        com.google.common.hash.f.b("", "");
        this.requestCode = 1;
    }

    @Override
    public final void requestData() {
        // Every load from this class uses request code 1 and the fixed third argument 1000001.
        MovieCache.loadTvShows(this.currentPage, this.requestCode, 1000001, new ResponseListener() {
            @Override
            public final void onResult(Object obj) {
                // A result updates the grid before the spinner stops, while a failure only stops
                // the spinner.
                TvShowAssetFragment.this.updateCountAndRefresh();
                TvShowAssetFragment.this.stopRefreshing();
            }

            @Override
            public final void onStatus(int i) {
                TvShowAssetFragment.this.stopRefreshing();
            }
        });
    }

    @Override
    public final void fetchIfEmpty() {
        // Fetches only when nothing is cached yet.
        if (MovieCache.tvShowMain != null) {
            return;
        }
        loadFromAssets(this.currentPage);
    }

    @Override
    public final void reload() {
        loadFromAssets(this.currentPage);
    }

    public final void updateCountAndRefresh() {
        // The list must exist and be non-empty. With 30 entries, newCount becomes 30 and the
        // handler compares it with previousCount.
        if (MovieCache.tvShowMain != null && MovieCache.tvShowMain.getFilter_tinfo() != null && MovieCache.tvShowMain.getFilter_tinfo().size() != 0) {
            try {
                this.newCount = MovieCache.tvShowMain.getFilter_tinfo().size();
                refreshList();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public final void loadFromAssets(final int page) {
        try {
            // Takes the size before requesting, so a later page can be inserted as a range. With
            // 30 cached and 60 afterwards, the handler inserts 30 rows at index 30, and a missing
            // or empty list counts as 0.
            if (MovieCache.tvShowMain != null && MovieCache.tvShowMain.getFilter_tinfo() != null && MovieCache.tvShowMain.getFilter_tinfo().size() > 0) {
                this.previousCount = MovieCache.tvShowMain.getFilter_tinfo().size();
            } else {
                this.previousCount = 0;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        MovieCache.loadTvShows(page, this.requestCode, 1000001, new ResponseListener() {
            @Override
            public final void onResult(Object obj) {
                TvShowAssetFragment.this.updateCountAndRefresh();
            }

            @Override
            public final void onStatus(int code) {
                // On a failed first load, fall back to the list bundled in the assets
                if (page == 1) {
                    TvShowAssetFragment tvShowAssetFragment = TvShowAssetFragment.this;
                    try {
                        // Any error while reading or parsing the asset, including a null
                        // getActivity() after detach, is caught and printed.
                        InputStreamReader inputStreamReader = new InputStreamReader(tvShowAssetFragment.getActivity().getAssets().open(com.google.common.hash.f.b("", "")), com.google.common.hash.f.b("", ""));
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                        StringBuilder builder = new StringBuilder();
                        // Lines are joined without separators, which leaves JSON content valid.
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            builder.append(readLine);
                        }
                        bufferedReader.close();
                        inputStreamReader.close();
                        TvShowBean tvShowBean = new Gson().fromJson(builder.toString(), TvShowBean.class);
                        // The cache is replaced first, then its list passes through
                        // MovieCache.filterBlocked and is set back on the bean.
                        MovieCache.tvShowMain = tvShowBean;
                        List<Filter_minfo> filter_tinfo = tvShowBean.getFilter_tinfo();
                        MovieCache.filterBlocked(filter_tinfo);
                        tvShowBean.setFilter_tinfo(filter_tinfo);
                        tvShowAssetFragment.updateCountAndRefresh();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public final void populateAdapter() {
        // Adapters are built only for page 1, and other pages rely on the handler's notify calls.
        if (this.currentPage == 1 && MovieCache.tvShowMain != null && MovieCache.tvShowMain.getFilter_tinfo() != null) {
            // Walks backward over ad positions so higher insertions do not shift lower ones, and
            // places an ad only if the list is longer than its position.
            for (int length = this.adPositions.length - 1; length >= 0; length--) {
                if (MovieCache.tvShowMain.getFilter_tinfo().size() > this.adPositions[length]) {
                    Filter_minfo filter_minfo = new Filter_minfo();
                    filter_minfo.setType(1);
                    filter_minfo.setArg(AdConstantUtils.tvShowNativeAdUnitId);
                    MovieCache.tvShowMain.getFilter_tinfo().add(this.adPositions[length], filter_minfo);
                }
            }
            this.adapter = new FilterListAdapter<>(getActivity(), MovieCache.tvShowMain.getFilter_tinfo());
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    @Override
    public final int getSpanSize(int i) {
        // Indices past the end get 1 span and an entry with no id spans all 3 columns. Other
        // entries, or a lookup that throws, get 1.
        if (MovieCache.tvShowMain.getFilter_tinfo().size() <= i) {
            return 1;
        }
        try {
            String id = MovieCache.tvShowMain.getFilter_tinfo().get(i).getId();
            if (id == null || id.length() == 0) {
                return 3;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return 1;
    }
}
