package app.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class BaseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BaseListFragment fragment;

    public BaseRefreshListener(BaseListFragment baseListFragment) {
        this.fragment = baseListFragment;
    }

    @Override
    public final void onRefresh() {
        BaseListFragment baseListFragment = this.fragment;
        baseListFragment.refreshLayout.setRefreshing(true);
        baseListFragment.loadMode = 1;
        baseListFragment.requestData();
    }
}
