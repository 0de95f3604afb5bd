/*
 * Feeds the main activity's fragments to a ViewPager, reading the tab array and the fragment list
 * from the activity on every call rather than keeping its own copy.
 */
package app.listener;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;

public final class MainPagerAdapter extends FragmentPagerAdapter {
    public final MainMoviesActivity activity;

    @Override
    public final int getCount() {
        return activity.tabs.length;
    }

    @Override
    @NonNull
    public final Fragment getItem(int position) {
        // Assumes fragments holds one Fragment for each index below tabs.length.
        return (Fragment) activity.fragments.get(position);
    }

    public MainPagerAdapter(MainMoviesActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }
}
