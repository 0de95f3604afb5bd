/*
 * Handles the result of a genre TV load from TvShowGenreFragment, keeping the page it was started
 * for.
 */
package app.fragment;

import app.callback.ResponseListener;

public final class TvShowGenreCallback implements ResponseListener {
    public final TvShowGenreFragment owner;
    public final int page;

    public TvShowGenreCallback(TvShowGenreFragment tvShowGenreFragment, int page) {
        this.owner = tvShowGenreFragment;
        this.page = page;
    }

    @Override
    public final void onStatus(int i) {
        // Only a failure on the first page reaches onLoadFailed, and later pages fail silently.
        if (this.page == 1) {
            this.owner.onLoadFailed();
        }
    }

    @Override
    public final void onResult(Object obj) {
        TvShowGenreFragment.reloadIfDataReady(this.owner);
    }
}
