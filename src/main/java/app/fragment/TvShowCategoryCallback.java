/*
 * Finishes TV show category loads issued by fetchIfEmpty and reload. A result refreshes the
 * fragment from the cache when it is non-empty, and a failure reports onLoadFailed only for a page
 * 1 request.
 */
package app.fragment;

import app.callback.ResponseListener;

public final class TvShowCategoryCallback implements ResponseListener {
    public final TvShowCategoryFragment owner;

    public final int page;

    public TvShowCategoryCallback(final TvShowCategoryFragment owner, final int page) {
        this.owner = owner;

        this.page = page;
    }

    @Override
    public final void onResult(final Object obj) {
        TvShowCategoryFragment.refreshIfLoaded(owner);
    }

    @Override
    public final void onStatus(final int code) {
        if (page == 1) {
            owner.onLoadFailed();
        }
    }
}
