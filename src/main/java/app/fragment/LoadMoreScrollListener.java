/*
 * Loads the next page when scrolling stops at the end of the list. onScrolled records the last
 * visible position on the owner, and once scrolling is idle, a match with the final adapter index
 * increments the owner's currentPage and calls reload.
 */
package app.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.FilterListAdapter;
import app.log.LogUtils;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final BaseListFragment owner;
    public final GridLayoutManager layoutManager;
    public LoadMoreScrollListener(final BaseListFragment owner, final GridLayoutManager lm) {
        this.owner = owner;
        this.layoutManager = lm;
    }
    @Override
    public final void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        //检查刷新控件
        final SwipeRefreshLayout refreshLayout = owner.refreshLayout;
        // While pull-to-refresh is running, scroll events never start a page load.
        if (refreshLayout.isRefreshing()) {
            return;
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            final FilterListAdapter adapter = owner.adapter;
            if (adapter != null && adapter.getItemCount() > 0) {
                // Example: with 20 items, the next page loads only when position 19 was the last
                // visible one at the latest scroll.
                if (owner.lastVisiblePosition == owner.adapter.getItemCount() - 1) {
                    owner.currentPage++;
                    LogUtils.logError(com.google.common.hash.f.b("", ""));
                    owner.reload();
                }
            }
        }
    }
    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        owner.lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
    }
}
