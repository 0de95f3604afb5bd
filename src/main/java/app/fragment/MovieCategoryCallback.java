/*
 * Handles movie category loads started by fetchIfEmpty and reload. Success refreshes the fragment
 * when the cache holds items, and failure calls onLoadFailed only if page 1 was requested.
 */
package app.fragment;

import app.callback.ResponseListener;

public final class MovieCategoryCallback implements ResponseListener {
    public final MovieCategoryFragment owner;

    public final int page;

    public MovieCategoryCallback(final MovieCategoryFragment owner, final int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public final void onResult(final Object obj) {
        MovieCategoryFragment.refreshIfLoaded(owner);
    }

    @Override
    public final void onStatus(final int code) {
        if (page == 1) {
            owner.onLoadFailed();
        }
    }
}
