/*
 * Handles one page request of a MovieGenreFragment. The result payload is ignored and
 * reloadIfDataReady is called. A failure status makes the fragment show its error and retry views
 * only for page 1; later pages change nothing here.
 */
package app.fragment;

import app.callback.ResponseListener;

public final class MovieGenreCallback implements ResponseListener {
    public final MovieGenreFragment owner;
    public final int page;

    public MovieGenreCallback(MovieGenreFragment movieGenreFragment, int page) {
        this.owner = movieGenreFragment;
        this.page = page;
    }

    @Override
    public final void onStatus(int i) {
        if (this.page == 1) {
            this.owner.onLoadFailed();
        }
    }

    @Override
    public final void onResult(Object obj) {
        MovieGenreFragment.reloadIfDataReady(this.owner);
    }
}
