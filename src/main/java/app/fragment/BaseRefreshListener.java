/*
 * Handles the swipe-to-refresh gesture for a BaseListFragment by restarting the load from page 1.
 */
package app.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class BaseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BaseListFragment fragment;

    public BaseRefreshListener(BaseListFragment baseListFragment) {
        this.fragment = baseListFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.refreshLayout.setRefreshing(true);
        // Page 1 makes the handler rebuild the adapter instead of appending once data arrives.
        this.fragment.currentPage = 1;
        this.fragment.requestData();
    }
}
