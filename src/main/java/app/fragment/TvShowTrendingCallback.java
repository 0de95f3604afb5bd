/*
 * Completes trending TV show loads from fetchIfEmpty and reload. Success refreshes the fragment if
 * the cache is non-empty, and failure calls onLoadFailed only for page 1, ignoring the status
 * code.
 */
package app.fragment;

import app.callback.ResponseListener;

public final class TvShowTrendingCallback implements ResponseListener {
    public final TvShowTrendingFragment owner;
    public final int page;
    public TvShowTrendingCallback(final TvShowTrendingFragment owner, final int page) {
        this.owner = owner;
        this.page = page;
    }
    @Override
    public final void onResult(final Object result) {
        TvShowTrendingFragment.refreshIfLoaded(owner);
    }
    @Override
    public final void onStatus(int i) {
        if (page == 1) {
            owner.onLoadFailed();
        }
    }
}
