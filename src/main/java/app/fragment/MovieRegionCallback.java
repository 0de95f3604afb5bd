package app.fragment;

import app.callback.ResponseListener;

public final class MovieRegionCallback implements ResponseListener {
    public final MovieRegionFragment owner;
    public final int kind;

    public MovieRegionCallback(MovieRegionFragment movieRegionFragment, int i) {
        this.owner = movieRegionFragment;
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
        MovieRegionFragment.reloadIfDataReady(this.owner);
    }
}
