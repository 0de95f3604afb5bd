package app.fragment;

import app.callback.ResponseListener;

public final class TvShowTrendingCallback implements ResponseListener {
    public final TvShowTrendingFragment owner;
    public final int action;
    public TvShowTrendingCallback(final TvShowTrendingFragment owner, final int action) {
        this.owner = owner;
        this.action = action;
    }
    @Override
    public final void onResult(final Object result) {
        TvShowTrendingFragment.refreshIfLoaded(owner);
    }
    @Override
    public final void onStatus(int i) {
        if (action == 1) {
            owner.onLoadFailed();
        }
    }
}
