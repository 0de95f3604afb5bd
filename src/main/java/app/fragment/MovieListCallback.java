/*
 * Receives the results of movie list loads from fetchIfEmpty and reload. Success asks the fragment
 * to refresh from the cache, and failure triggers onLoadFailed only for page 1, whatever the
 * status code.
 */
package app.fragment;

import app.callback.ResponseListener;

public final class MovieListCallback implements ResponseListener {
    public final MovieListFragment owner;

    public final int page;

    public MovieListCallback(final MovieListFragment owner, final int page) {
        this.owner = owner;

        this.page = page;
    }

    @Override
    public final void onResult(final Object obj) {
        MovieListFragment.refreshIfLoaded(owner);
    }

    @Override
    public final void onStatus(final int code) {
        if (page == 1) {
            owner.onLoadFailed();
        }
    }
}
