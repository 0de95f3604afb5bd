package app.fragment;

import app.callback.ResponseListener;

public final class FilterCallback implements ResponseListener {
    public final FilterFragment owner;
    public final int action;
    public FilterCallback(final FilterFragment owner, final int action) {
        this.owner = owner;
        this.action = action;
    }
    @Override
    public final void onResult(final Object unused) {
        FilterFragment.reloadIfHasFilters(owner);
    }
    @Override
    public final void onStatus(final int statusCode) {
        if (action == 1) {
        owner.onLoadFailed();
        }
    }
}
