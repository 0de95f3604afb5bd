/*
 * Hosts six tabbed TV show pages in a ViewPager. The constructor fixes the six titles.
 * onActivityCreated then builds one page fragment per title and attaches the adapter, which reads
 * both fields, and links the tab strip to the pager. Each page fragment gets an int argument
 * chosen by its tab index.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.movzy.doxcy.rivoxy.movie.R;

import java.util.ArrayList;

public class TvShowsPagerFragment extends Fragment {
    public ViewPager viewPager;
    public TabLayout tabLayout;

    /**
     * Six entries, and their count sets the number of pages, the number of tabs and the offscreen
     * page limit.
     */
    public String[] titles;

    /**
     * Filled in onActivityCreated in title order, so index i holds the page for tab i.
     */
    public ArrayList fragments;

    public TvShowsPagerFragment() {
        com.google.common.hash.f.b("", "");
        titles = new String[]{com.google.common.hash.f.b("", ""),
                com.google.common.hash.f.b("", ""),
                com.google.common.hash.f.b("", ""),
                com.google.common.hash.f.b("", ""),
                com.google.common.hash.f.b("", ""),
                com.google.common.hash.f.b("", "")};
        fragments = new ArrayList();
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With six titles, every i from 0 to 5 maps to the same index; any title beyond the sixth
        // would get another index-5 page.
        for (int i = 0; i < titles.length; i++) {
            switch (i) {
                case 0:
                    fragments.add(getTabFragmentInstance(0));
                    break;
                case 1:
                    fragments.add(getTabFragmentInstance(1));
                    break;
                case 2:
                    fragments.add(getTabFragmentInstance(2));
                    break;
                case 3:
                    fragments.add(getTabFragmentInstance(3));
                    break;
                case 4:
                    fragments.add(getTabFragmentInstance(4));
                    break;
                default:
                    fragments.add(getTabFragmentInstance(5));
                    break;

            }
        }

        // getView is non-null here because onCreateView has already returned, and fragments is
        // filled before the adapter is attached because the adapter reads it.
        viewPager = getView().findViewById(R.id.view_pager);
        tabLayout = getView().findViewById(R.id.tab_layout);
        viewPager.setAdapter(new TvShowsPagerAdapter(this, getChildFragmentManager()));
        // Passing false means the tabs are not rebuilt when the adapter's data changes.
        tabLayout.setupWithViewPager(viewPager, false);
        // A limit equal to the page count keeps all six pages alive once they are created, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(titles.length);
    }

    /**
     * Builds the page for an index with one int argument: 1 for index 0, 3 for index 1, and 2 for
     * indices 2 to 5. Any other index returns null and sets no arguments.
     */
    private Fragment getTabFragmentInstance(int index) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();

        switch (index) {
            case 0:
                fragment = new TvShowAssetFragment();
                bundle.putInt(com.google.common.hash.f.b("", ""), 1);
                break;
            case 1:
                fragment = new FilterFragment();
                bundle.putInt(com.google.common.hash.f.b("", ""), 3);
                break;
            case 2:
                fragment = new TvShowGenreFragment();
                bundle.putInt(com.google.common.hash.f.b("", ""), 2);
                break;
            case 3:
                fragment = new TvSeriesFragment();
                bundle.putInt(com.google.common.hash.f.b("", ""), 2);
                break;
            case 4:
                fragment = new TvShowCategoryFragment();
                bundle.putInt(com.google.common.hash.f.b("", ""), 2);
                break;
            case 5:
                fragment = new TvShowTrendingFragment();
                bundle.putInt(com.google.common.hash.f.b("", ""), 2);
                break;
            default:
                break;
        }

        if (fragment != null)
            fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_movies, container, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }


}
