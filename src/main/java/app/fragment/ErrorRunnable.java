package app.fragment;

public final class ErrorRunnable implements Runnable {
    public final BaseFragment fragment;

    public ErrorRunnable(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void run() {
        this.fragment.loadingView.setVisibility(8);
        this.fragment.emptyView.setVisibility(8);
        this.fragment.errorView.setVisibility(0);
        this.fragment.retryView.setVisibility(0);
    }
}
