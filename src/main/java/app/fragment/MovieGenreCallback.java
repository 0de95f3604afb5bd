package app.fragment;

import app.callback.ResponseListener;

public final class MovieGenreCallback implements ResponseListener {
    public final MovieGenreFragment owner;
    public final int kind;

    public MovieGenreCallback(MovieGenreFragment movieGenreFragment, int i) {
        this.owner = movieGenreFragment;
        this.kind = i;
    }

    @Override
    public final void onStatus(int i) {
        if (this.kind == 1) {
            this.owner.onLoadFailed();
        }
    }

    @Override
    public final void onResult(Object obj) {
        MovieGenreFragment.reloadIfDataReady(this.owner);
    }
}
