/*
 * After layout, gives each tab of the main TabLayout a custom icon-and-label view and a
 * TabViewHolder tag, then unregisters itself.
 */
package app.listener;

import android.view.ViewTreeObserver;

import com.google.android.material.tabs.TabLayout;
import com.movzy.doxcy.rivoxy.movie.R;

import app.viewholder.TabViewHolder;
import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;

public final class MainTabsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainMoviesActivity activity;

    @Override
    public final void onGlobalLayout() {
        for (int i = 0; i < activity.tabs.length; i++) {
            TabLayout.Tab tab = activity.binding.tabLayout.getTabAt(i);
            // Assumes the TabLayout already has a tab at each index below tabs.length.
            tab.setCustomView(R.layout.icon_view);
            TabViewHolder holder = new TabViewHolder(tab.getCustomView(), activity.tabs[i]);
            holder.label.setText(activity.tabs[i].title);
            holder.icon.setImageResource(activity.tabs[i].normal);
            if (i == 0) {
                holder.setSelected(true);
            } else {
                holder.setSelected(false);
            }
            // The holder is stored as the tab's tag so TabSelectionListener can restyle it later.
            tab.setTag(holder);
        }
        // Removing the listener stops the tab views from being rebuilt on every later layout pass.
        activity.binding.tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public MainTabsLayoutListener(MainMoviesActivity activity) {
        this.activity = activity;
    }
}
