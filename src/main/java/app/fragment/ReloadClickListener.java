/*
 * Retries a fragment's load when the retry view is clicked.
 */
package app.fragment;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final BaseListFragment fragment;

    public ReloadClickListener(BaseListFragment baseListFragment) {
        this.fragment = baseListFragment;
    }

    @Override
    public final void onClick(View view) {
        // Shows the loading state on the view's thread before starting the request.
        this.fragment.loadingView.post(new ShowLoadingRunnable(this.fragment));
        this.fragment.requestData();
    }
}
