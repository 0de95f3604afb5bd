package app.fragment;

import app.callback.ResponseListener;

public final class MovieListCallback implements ResponseListener {
    public final MovieListFragment owner;

    public final int action;

    public MovieListCallback(final MovieListFragment owner, final int laction) {
        this.owner = owner;

        action = laction;
    }

    @Override
    public final void onResult(final Object obj) {
        MovieListFragment.refreshIfLoaded(owner);
    }

    @Override
    public final void onStatus(final int code) {
        if (action == 1) {
            owner.onLoadFailed();
        }
    }
}
