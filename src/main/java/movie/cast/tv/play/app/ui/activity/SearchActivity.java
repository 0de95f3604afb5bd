/*
 * Runs a search screen that switches between a panel of recommendation tags and a results panel.
 * The results panel is a ViewPager of three SearchFragment tabs. A search posts a SearchEvent on
 * EventBus's default bus and then shows the results panel; emptying the search field shows the
 * recommendations again. Intent extras can prefill the keyword and, optionally, trigger a search
 * one second later. The screen also loads a banner ad. Recommendation tags are built only when
 * MovieCache already holds recommendations.
 */
package movie.cast.tv.play.app.ui.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.fragment.SearchFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.common.hash.f;
import com.movzy.doxcy.rivoxy.movie.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import movie.cast.tv.play.app.ad.BannerAdManager;
import movie.cast.tv.play.app.bean.RecommendBean;
import movie.cast.tv.play.app.ui.views.FlowLayout;

import app.data.MovieCache;


import event.SearchEvent;

import app.listener.SearchPagerAdapter;
import app.listener.TagViewBuilder;

public class SearchActivity<T> extends AppCompatActivity {
    public Point screenSize = new Point();
    /**
     * The length of this array, three, sets both the number of fragments created and the pager's
     * offscreen page limit.
     */
    public String[] tabTitles = new String[]{f.b("", ""), f.b(
            "", ""), f.b(
            "", "")};

    public FlowLayout flowLayout;
    public RelativeLayout recommendLayout;
    public ConstraintLayout searchLayout;
    /**
     * Filled in onCreate in tab order, index i holding SearchFragment.newInstance(i).
     */
    public ArrayList fragments = new ArrayList<>();
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public EditText searchEditText;

    public SearchActivity() {
        f.b("", "");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        setContentView(R.layout.activity_search);

        flowLayout = findViewById(R.id.fly);
        recommendLayout = findViewById(R.id.rl_recommend);
        searchLayout = findViewById(R.id.search_Layout);

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only typed text is searched here. The keyboard action below also falls back to
                // the hint.
                if (searchEditText.getText().length() > 0) {
                    // 隐藏键盘
                    hideKeyboard();

                    startSearch(SearchActivity.this, searchEditText.getText().toString());
                }
            }
        });

        searchEditText = findViewById(R.id.et_search);
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(f.b("", ""));
        mInputMethodManager.showSoftInput(searchEditText, 0);
        // Typed text wins over the hint. A hint is searched only when the field is empty, and when
        // both are empty nothing happens.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // 判断一下是否不为空字串
                if (v.getText().length() > 0 || v.getHint().length() > 0) {
                    // 隐藏键盘
                    hideKeyboard();

                    if (v.getText().toString().length() > 0)
                        startSearch(SearchActivity.this, v.getText().toString());
                    else if (v.getHint().length() > 0)
                        startSearch(SearchActivity.this, v.getHint().toString());
                }

            }
            return false;
        });

        // Only afterTextChanged does anything. Clearing the field swaps back to recommendations,
        // while typing text never shows the results panel by itself; only startSearch does that.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    searchLayout.setVisibility(View.GONE);
                    recommendLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        String keyword = getIntent().getStringExtra(f.b("", ""));
        // Defaults to false when the extra is absent.
        boolean search_now = getIntent().getBooleanExtra(f.b("", ""), false);
        // A null or empty keyword leaves the field untouched and skips both the delayed search and
        // the focus request.
        if (keyword != null && keyword.length() > 0) {
            ((EditText) findViewById(R.id.et_search)).setText(keyword);
            if (search_now) {
                // The runnable runs one second later on this thread's looper, so the search event
                // goes out after onCreate has finished building the pager below.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        startSearch(SearchActivity.this, keyword);
                    }
                }, 1000);
            } else
                findViewById(R.id.et_search).requestFocus();
        }

        // start viewpager design
        for (int i = 0; i < tabTitles.length; i++) {
            // Only indices 0 to 2 add a fragment. A longer title array would add tabs without
            // matching fragments.
            switch (i) {
                case 0:
                    fragments.add(SearchFragment.newInstance(0));
                    break;
                case 1:
                    fragments.add(SearchFragment.newInstance(1));
                    break;
                case 2:
                    fragments.add(SearchFragment.newInstance(2));
                    break;
            }
        }

        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        // The adapter is given this activity and the support fragment manager.
        viewPager.setAdapter(new SearchPagerAdapter(this, getSupportFragmentManager()));
        // With autoRefresh false, the tabs are built from the pager's adapter at this point and
        // are not rebuilt on later adapter changes.
        tabLayout.setupWithViewPager(viewPager, false);
        // A limit equal to the tab count keeps every page alive while switching tabs.
        viewPager.setOffscreenPageLimit(tabTitles.length);

        // load banner ad
        new BannerAdManager().loadBanner(this, findViewById(R.id.bannerView));

        List<RecommendBean> recommendList = MovieCache.recommendList;
        // Building the tags is posted to flowLayout's queue, so TagViewBuilder runs later on the
        // UI thread rather than during onCreate.
        if (recommendList != null && recommendList.size() != 0)
            flowLayout.post(new TagViewBuilder(SearchActivity.this));
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(f.b("", ""));
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * A null activity throws before the event is posted. Otherwise the event goes to whatever
     * subscribes to SearchEvent, and then the results panel replaces the recommendations.
     */
    public static void startSearch(SearchActivity activity, String query) {
        Objects.requireNonNull(activity);
        org.greenrobot.eventbus.EventBus.getDefault().post(new SearchEvent(query));
        /* view change to Search Page by hitting search */
        activity.searchLayout.setVisibility(View.VISIBLE);
        activity.recommendLayout.setVisibility(View.GONE);
    }
}
