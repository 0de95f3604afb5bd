/*
 * Switches a BaseFragment to its error state by hiding the loading and empty views and showing the
 * error and retry views. BaseFragment.onLoadFailed posts it to the loading view, so the switch
 * runs on the UI thread.
 */
package app.fragment;

import android.view.View;

public final class ErrorRunnable implements Runnable {
    public final BaseFragment fragment;

    public ErrorRunnable(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void run() {
        this.fragment.loadingView.setVisibility(View.GONE);
        this.fragment.emptyView.setVisibility(View.GONE);
        this.fragment.errorView.setVisibility(View.VISIBLE);
        this.fragment.retryView.setVisibility(View.VISIBLE);
    }
}
