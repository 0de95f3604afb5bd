package app.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import movie.cast.tv.play.app.ui.activity.SearchActivity;

/**
 * View pager adapter for the search page.
 * Provides tab count, tab titles, and fragment lookup from the activity's fragment list.
 */
public final class SearchPagerAdapter extends FragmentPagerAdapter {

    public final SearchActivity activity;

    public SearchPagerAdapter(SearchActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.tabTitles.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return (Fragment) activity.fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return activity.tabTitles[position];
    }
}
