/*
 * Completes TV series loads for fetchIfEmpty and reload. On success the fragment refreshes if the
 * cache has entries, and a failure reaches onLoadFailed only when page 1 was requested.
 */
package app.fragment;

import app.callback.ResponseListener;

public final class TvSeriesCallback implements ResponseListener {
    public final TvSeriesFragment owner;
    public final int page;

    public TvSeriesCallback(final TvSeriesFragment owner, final int page) {
        this.owner = owner;

        this.page = page;
    }

    @Override
    public final void onResult(final Object result) {
        TvSeriesFragment.refreshIfLoaded(owner);
    }

    @Override
    public final void onStatus(int code) {
        if (page == 1) {
            owner.onLoadFailed();
        }
    }
}
