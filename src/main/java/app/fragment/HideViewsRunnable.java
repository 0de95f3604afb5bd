/*
 * Hides a fragment's error, empty, retry and loading views in one pass, posted after a successful
 * load.
 */
package app.fragment;

import android.view.View;

public final class HideViewsRunnable implements Runnable {
    public final BaseFragment fragment;

    public HideViewsRunnable(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void run() {
        // All four views come from BaseFragment and must already be set, or run throws.
        this.fragment.errorView.setVisibility(View.GONE);
        this.fragment.emptyView.setVisibility(View.GONE);
        this.fragment.retryView.setVisibility(View.GONE);
        this.fragment.loadingView.setVisibility(View.GONE);
    }
}
