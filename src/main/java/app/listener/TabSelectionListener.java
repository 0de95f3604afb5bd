package app.listener;

import com.google.android.material.tabs.TabLayout;

import app.viewholder.TabViewHolder;

public final class TabSelectionListener
        implements TabLayout.d_2 {
    public TabSelectionListener() {
    }

    @Override
    public final void a(TabLayout.g_2 tab) {
        TabViewHolder holder = (TabViewHolder) tab.a;
        if (holder != null) {
            holder.setSelected(true);
        }
    }

    @Override
    public final void b(TabLayout.g_2 tab) {
        TabViewHolder holder = (TabViewHolder) tab.a;
        if (holder != null) {
            holder.setSelected(false);
        }
    }

    @Override
    public final void c() {
    }
}
