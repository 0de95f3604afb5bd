package app.fragment;

import app.callback.ResponseListener;

public final class TvSeriesCallback implements ResponseListener {
    public final TvSeriesFragment owner;
    public final int action;

    public TvSeriesCallback(final TvSeriesFragment owner, final int la) {
        this.owner = owner;

        action = la;
    }

    @Override
    public final void onResult(final Object result) {
        TvSeriesFragment.refreshIfLoaded(owner);
    }

    @Override
    public final void onStatus(int code) {
        if (action == 1) {
            owner.onLoadFailed();
        }
    }
}
