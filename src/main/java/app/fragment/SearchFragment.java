/*
 * Shows search results for a keyword delivered by a SearchEvent on the default EventBus. The
 * fragment subscribes in onCreate and unsubscribes in onDestroy. onMessageEvent stores the keyword
 * and resets currentPage to 1, but it starts a search only after fetchIfEmpty has set loadPending.
 * search sends the keyword and page to MovieSearchApi and keeps the answer in searchResult. It
 * then either tags every entry and refreshes, or posts an ErrorRunnable when nothing came back.
 * populateAdapter binds searchResult's list on page 1.
 */
package app.fragment;

import android.os.Bundle;

import movie.cast.tv.play.app.bean.SearchBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import adapter.FilterListAdapter;
import app.log.LogUtils;
import app.data.MovieSearchApi;
import org.greenrobot.eventbus.EventBus;
import event.SearchEvent;
import app.callback.ResponseListener;

public class SearchFragment extends BaseListFragment {
    /**
     * Set by fetchIfEmpty. Until then, keyword events only store the keyword and do not search.
     */
    public boolean loadPending = false;
    public SearchBean searchResult;
    public String keyword;
    public static final int ZERO = 0;
    /**
     * The page sent to MovieSearchApi. Only newInstance assigns it in this class.
     */
    public int page = ZERO;

    public SearchFragment() {
        com.google.common.hash.f.b("", "");
    }

    /**
     * Puts the page in the arguments bundle and also sets the field directly. search reads only
     * the field.
     */
    public static SearchFragment newInstance(int page) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putInt(com.google.common.hash.f.b("", ""), page);
        fragment.setArguments(args);
        fragment.page = page;
        return fragment;
    }

    @Override
    public final void fetchIfEmpty() {
        // The flag is set before the checks, so a keyword event that arrives later still triggers
        // a search.
        this.loadPending = true;
        if (this.searchResult == null) {
            if (this.keyword != null) {
                search(keyword);
            }
        }
    }

    @Override
    public final void populateAdapter() {
        if (this.currentPage != 1)
            return;
        else if (this.searchResult == null || this.searchResult.getMtt_list() == null)
            return;
        else {

            adapter = new FilterListAdapter<>(this.getActivity(), this.searchResult.getMtt_list());
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final void reload() {
        // Re-runs the search only after fetchIfEmpty has run and a non-empty keyword is stored.
        if (this.loadPending) {
            if (this.keyword != null && this.keyword.length() > 0) {
                search(this.keyword);
            }
        }
    }

    public final void search(String keyword) {
        MovieSearchApi.search(keyword, page, new ResponseListener() {
            @Override
            public final void onStatus(int status) {
                // Any status callback is handled as a failed load.
                SearchFragment.this.onLoadFailed();
            }

            @Override
            public final void onResult(Object result) {
                SearchFragment.this.searchResult = (SearchBean) result;
                // A null result, a missing list or an empty list is reported by posting an
                // ErrorRunnable to the handler instead of refreshing.
                if (SearchFragment.this.searchResult == null || SearchFragment.this.searchResult.getMtt_list() == null || SearchFragment.this.searchResult.getMtt_list().size() == ZERO) {
                    SearchFragment.this.handler.post(new ErrorRunnable(SearchFragment.this));
                } else {
                    // Every returned entry gets type 2 before the list is refreshed.
                    for (int i = 0; i < SearchFragment.this.searchResult.getMtt_list().size(); i++) {
                        SearchFragment.this.searchResult.getMtt_list().get(i).setType(2);
                    }
                    SearchFragment.this.refreshList();
                }
            }
        });
    }

    @Override
    public final int getSpanSize(int position) {
        // Every search result takes one grid cell.
        return 1;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus eventBus = EventBus.getDefault();
        boolean registered;
        // Checks registration under the bus's lock first, so a fragment that is already subscribed
        // is not registered a second time.
        synchronized (eventBus) {
            registered = eventBus.isRegistered(this);
        }
        if (!registered)
            EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus eventBus = EventBus.getDefault();
        boolean registered;
        synchronized (eventBus) {
            registered = eventBus.isRegistered(this);
        }
        // Unregisters only a fragment that is currently registered.
        if (registered)
            EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the search is started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchEvent event) {
        LogUtils.logError(android.support.v4.media.a_2.c("", "")
                .append(com.google.common.hash.f.b("", "")).append(event.keyword).toString());
        // The page is reset to 1 even when the keyword is empty, so populateAdapter's page-1 check
        // passes for the next result.
        this.currentPage = 1;
        if (event.keyword != null && event.keyword.length() > 0) {
            this.keyword = event.keyword;
            if (this.loadPending) {
                search(this.keyword);
            }
        }
    }

    @Override
    public final void requestData() {
        // Only stops the refresh indicator. Loading happens through search.
        this.stopRefreshing();
    }
}
