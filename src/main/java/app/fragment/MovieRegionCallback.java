/*
 * Handles the result of a region movie load started by MovieRegionFragment, remembering which page
 * it was for.
 */
package app.fragment;

import app.callback.ResponseListener;

public final class MovieRegionCallback implements ResponseListener {
    public final MovieRegionFragment owner;
    public final int page;

    public MovieRegionCallback(MovieRegionFragment movieRegionFragment, int page) {
        this.owner = movieRegionFragment;
        this.page = page;
    }

    @Override
    public final void onStatus(int i) {
        // Only a failed first page is reported, and failures on later pages are ignored.
        if (this.page == 1) {
            this.owner.onLoadFailed();
        }
    }

    @Override
    public final void onResult(Object obj) {
        MovieRegionFragment.reloadIfDataReady(this.owner);
    }
}
