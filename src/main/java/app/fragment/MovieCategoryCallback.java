package app.fragment;

import app.callback.ResponseListener;

public final class MovieCategoryCallback implements ResponseListener {
    public final MovieCategoryFragment owner;

    public final int action;

    public MovieCategoryCallback(final MovieCategoryFragment owner, final int laction) {
        this.owner = owner;
        action = laction;
    }

    @Override
    public final void onResult(final Object obj) {
        MovieCategoryFragment.refreshIfLoaded(owner);
    }

    @Override
    public final void onStatus(final int code) {
        if (action == 1) {
            owner.onLoadFailed();
        }
    }
}
