/*
 * Handles one page request of a FilterFragment. Any result makes the fragment run its reload
 * check. A failure status shows the error state only when the first page failed.
 */
package app.fragment;

import app.callback.ResponseListener;

public final class FilterCallback implements ResponseListener {
    public final FilterFragment owner;
    public final int page;
    public FilterCallback(final FilterFragment owner, final int page) {
        this.owner = owner;
        this.page = page;
    }
    @Override
    public final void onResult(final Object unused) {
        FilterFragment.reloadIfHasFilters(owner);
    }
    @Override
    public final void onStatus(final int statusCode) {
        if (page == 1) {
        owner.onLoadFailed();
        }
    }
}
