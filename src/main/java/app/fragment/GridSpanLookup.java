/*
 * Passes GridLayoutManager span-size queries straight to the owning list fragment, which decides
 * how many spans each adapter position takes.
 */
package app.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final BaseListFragment owner;

    public GridSpanLookup(final BaseListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final int getSpanSize(final int position) {
        return owner.getSpanSize(position);
    }
}
