/*
 * Serves the pages of a TvShowsPagerFragment: the count and tab titles come from its titles and
 * the pages from its fragments.
 */
package app.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class TvShowsPagerAdapter extends FragmentPagerAdapter {
    public final TvShowsPagerFragment pagerFragment;

    public TvShowsPagerAdapter(TvShowsPagerFragment tvShowsPagerFragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.pagerFragment = tvShowsPagerFragment;
    }

    @Override
    public final int getCount() {
        return this.pagerFragment.titles.length;
    }

    @Override
    @NonNull
    public final Fragment getItem(int i) {
        // FragmentPagerAdapter calls this only for a page not yet in the fragment manager, so
        // fragments needs an entry for every title index before the pager asks; the raw list needs
        // the cast.
        return (Fragment) this.pagerFragment.fragments.get(i);
    }

    @Override
    @Nullable
    public final CharSequence getPageTitle(int i) {
        return this.pagerFragment.titles[i];
    }
}
