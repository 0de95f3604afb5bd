/*
 * Feeds a ViewPager from the owning MoviesFragment: pages come from its fragments list and titles
 * from its tabTitles array. The count follows the length of tabTitles, so fragments must hold at
 * least that many entries, in the same order, or getItem fails.
 */
package app.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import movie.cast.tv.play.app.ui.fragment.MoviesFragment;

public final class MoviesPagerAdapter extends FragmentPagerAdapter {
    public final MoviesFragment moviesFragment;
    public MoviesPagerAdapter(@NonNull MoviesFragment fragment, @NonNull FragmentManager fm) {
        super(fm);

        moviesFragment = fragment;
    }

    @Override
    @NonNull
    public final Fragment getItem(int position) {
        return (Fragment) moviesFragment.fragments.get(position);
    }

    @Override
    @Nullable
    public final CharSequence getPageTitle(int position) {
        return moviesFragment.tabTitles[position];
    }

    @Override
    public final int getCount() {
        return moviesFragment.tabTitles.length;
    }
}
