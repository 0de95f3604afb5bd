package app.fragment;

import app.callback.ResponseListener;

public final class TvShowGenreCallback implements ResponseListener {
    public final TvShowGenreFragment owner;
    public final int kind;

    public TvShowGenreCallback(TvShowGenreFragment tvShowGenreFragment, int i) {
        this.owner = tvShowGenreFragment;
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
        TvShowGenreFragment.reloadIfDataReady(this.owner);
    }
}
