package app.fragment;

import java.util.List;

import app.holder.ListHolder;

public final class FilterListHolder implements ListHolder {
    public final List items;
    public FilterListHolder(List items) {
        this.items = items;
    }

    @Override
    public void OnBannerClick(int position) {
    }
}
