package app.fragment;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final BaseListFragment fragment;

    public ReloadClickListener(BaseListFragment baseListFragment) {
        this.fragment = baseListFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        baseFragment.loadingView.post(new ShowLoadingRunnable(baseFragment));
        this.fragment.requestData();
    }
}
