/*
 * Keeps each tab's custom look in step with TabLayout selection by toggling the TabViewHolder
 * stored as the tab's tag; reselecting a tab does nothing.
 */
package app.listener;

import com.google.android.material.tabs.TabLayout;

import app.viewholder.TabViewHolder;

public final class TabSelectionListener
        implements TabLayout.OnTabSelectedListener {
    public TabSelectionListener() {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TabViewHolder holder = (TabViewHolder) tab.getTag();
        // Tabs with no holder tag yet are skipped instead of throwing.
        if (holder != null) {
            holder.setSelected(true);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        TabViewHolder holder = (TabViewHolder) tab.getTag();
        if (holder != null) {
            holder.setSelected(false);
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
