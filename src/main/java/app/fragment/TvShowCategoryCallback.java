package app.fragment;

import app.callback.ResponseListener;

public final class TvShowCategoryCallback implements ResponseListener {
    public final TvShowCategoryFragment owner;

    public final int action;

    public TvShowCategoryCallback(final TvShowCategoryFragment owner, final int la) {
        this.owner = owner;

        this.action = la;
    }

    @Override
    public final void onResult(final Object obj) {
        TvShowCategoryFragment.refreshIfLoaded(owner);
    }

    @Override
    public final void onStatus(final int code) {
        if (action == 1) {
            owner.onLoadFailed();
        }
    }
}
