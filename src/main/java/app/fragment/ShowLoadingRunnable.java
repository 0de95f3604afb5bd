package app.fragment;

public final class ShowLoadingRunnable implements Runnable {
    public final BaseFragment fragment;

    public ShowLoadingRunnable(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void run() {
        this.fragment.errorView.setVisibility(8);
        this.fragment.emptyView.setVisibility(8);
        this.fragment.retryView.setVisibility(8);
        this.fragment.loadingView.setVisibility(0);
    }
}
