/*
 * A banner click target that keeps a list of items and ignores clicks at any banner position.
 */
package app.fragment;

import java.util.List;

import app.holder.ListHolder;

public final class BannerListHolder implements ListHolder {
    public final List items;
    public BannerListHolder(List items) {
        this.items = items;
    }

    @Override
    public void OnBannerClick(int position) {
    }
}
