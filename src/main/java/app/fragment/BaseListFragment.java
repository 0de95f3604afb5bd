/*
 * Provides the shared paged-grid behaviour for the list fragments below: a three-column grid,
 * pull-to-refresh, and a Handler that turns load results into adapter updates. Subclasses supply
 * requestData, populateAdapter, getSpanSize and reload. Their load callbacks set previousCount and
 * newCount, then call refreshList or stopRefreshing, which post messages 1 and 2 to the handler.
 * The views are looked up in onActivityCreated, and until then refreshList does nothing.
 */
package app.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.FilterListAdapter;
import org.greenrobot.eventbus.EventBus;
import app.log.LogUtils;
import com.movzy.doxcy.rivoxy.movie.R;

public abstract class BaseListFragment extends BaseFragment {
    public FilterListAdapter adapter;
    /**
     * Indices where populateAdapter inserts an ad entry into the first page. With {6}, a list of
     * 20 gets the ad at index 6, and the item that was at index 6 moves to index 7.
     */
    public int[] adPositions = {6};
    /**
     * Message 1 applies loaded data to the list and message 2 ends the refresh spinner. No Looper
     * is passed, so the handler runs on the looper of the thread that creates the fragment. Load
     * callbacks hand their UI work to it.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public final boolean handleMessage(@NonNull Message message) {
            int what = message.what;
            if (what != 1) {
                if (what == 2 && BaseListFragment.this.refreshLayout != null) {
                    BaseListFragment.this.refreshLayout.setRefreshing(false);
                }
            } else {
                // Posted to loadingView, so the status views are hidden after the current message
                // finishes.
                loadingView.post(new HideViewsRunnable(BaseListFragment.this));
                // Page 1 rebuilds the adapter from scratch, while later pages only notify the
                // existing adapter.
                if (currentPage == 1) {
                    populateAdapter();
                } else {
                    FilterListAdapter filterListAdapter = adapter;
                    if (filterListAdapter != null) {
                        int previous = previousCount;
                        // A range insert fits only when the list grew from a non-empty size. Any
                        // other case, such as a first fill with previous at 0 or a shrink, redraws
                        // everything.
                        if (previous <= 0 || newCount <= 0 || previous >= newCount) {
                            filterListAdapter.notifyDataSetChanged();
                        } else {
                            LogUtils.logError(com.google.common.hash.f.b("", "") + BaseListFragment.this.previousCount + com.google.common.hash.f.b("", "") + (BaseListFragment.this.newCount - BaseListFragment.this.previousCount));
                            // arg1 holds previousCount as it was when refreshList sent the
                            // message. With previous 20 and new 35, this inserts 15 rows starting
                            // at index 20.
                            adapter.notifyItemRangeInserted(message.arg1, newCount - previousCount);
                        }
                    }
                }
            }
            // Returning false lets Handler also run its own handleMessage after this callback.
            return false;
        }
    });
    /**
     * Page of the current load, starting at 1. BaseRefreshListener resets it to 1, which makes the
     * handler rebuild rather than append.
     */
    public int currentPage = 1;
    /**
     * Item count after the latest load, written by subclass callbacks and compared with
     * previousCount in the handler.
     */
    public int newCount = 0;
    public int lastVisiblePosition;
    /**
     * Item count before the latest load, used both in the range check and as the insert start.
     */
    public int previousCount = 0;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public String requestTag = com.google.common.hash.f.b("", "");

    public abstract int getSpanSize(int i);

    public abstract void populateAdapter();

    public abstract void reload();

    public abstract void requestData();

    @Override
    public final void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // getView() is non-null here because onCreateView always returns an inflated layout, and
        // both ids must exist in that layout.
        this.refreshLayout = getView().findViewById(R.id.swipeRefreshLayout);
        this.recyclerView = getView().findViewById(R.id.rvMovies);
        this.retryClickListener = new ReloadClickListener(this);
        this.refreshLayout.setRefreshing(false);
        this.refreshLayout.setOnRefreshListener(new BaseRefreshListener(this));
        // Three spans per row, matching the 3 and 1 values that subclasses return from
        // getSpanSize.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridSpanLookup(this));
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, gridLayoutManager));
        // Fills the grid right away if the shared cache already holds page-1 data.
        populateAdapter();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_class, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    public final void refreshList() {
        // Before onActivityCreated there is no list to update, so no message is sent.
        if (this.recyclerView == null) {
            return;
        }
        Message message = new Message();
        message.what = 1;
        // Captures the count from before the load now, because the handler uses it as the insert
        // start.
        message.arg1 = this.previousCount;
        this.handler.sendMessage(message);
    }

    public final void stopRefreshing() {
        // Posted rather than run directly, so the spinner is touched on the handler's thread even
        // when this is called from a load callback.
        Message message = new Message();
        message.what = 2;
        this.handler.sendMessage(message);
    }
}
