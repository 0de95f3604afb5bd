// Replacement for the youth Banner: pages through images, auto-plays, reports the page clicked.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.ui.FixedDurationScroller;

public class Banner extends FrameLayout {
    public String b = "banner";
    /** The pager. */
    public ViewPager E;
    /** Indicator style (a title is shown from style 3 on) and the indicator's gravity. */
    public int i = 1;
    public int w = Gravity.CENTER;
    public ImageLoader M;
    /** Images, their count and titles. */
    public List A = new ArrayList();
    public int u;
    public List<String> z = new ArrayList<>();
    /** Auto-play, and the delay between pages in ms. */
    public boolean l = true;
    public int j = 2000;
    public OnBannerListener P;
    private final TextView titleView;
    private final TextView indicatorView;
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (u > 1 && l) {
                E.setCurrentItem((E.getCurrentItem() + 1) % u, true);
                postDelayed(this, j);
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        E = new ViewPager(context);
        E.setId(View.generateViewId());
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(E, new FixedDurationScroller(context));
        } catch (Exception ignored) {
        }
        addView(E, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
        indicatorView = new TextView(context);
        addView(indicatorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        E.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    /** Starts the banner: one page per image, then auto-play when it is set. */
    public Banner b() {
        removeCallbacks(autoPlay);
        E.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return u;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                ImageView page = new ImageView(getContext());
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (M != null) {
                    M.n(getContext(), A.get(position), page);
                }
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (P != null) {
                            P.OnBannerClick(position);
                        }
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        ((LayoutParams) indicatorView.getLayoutParams()).gravity = Gravity.BOTTOM | w;
        indicatorView.setVisibility(i == 0 ? GONE : VISIBLE);
        titleView.setVisibility(i >= 3 && !z.isEmpty() ? VISIBLE : GONE);
        showPage(0);
        if (l && u > 1) {
            postDelayed(autoPlay, j);
        }
        return this;
    }

    private void showPage(int position) {
        if (u > 0) {
            indicatorView.setText((position + 1) + "/" + u);
        }
        if (position < z.size()) {
            titleView.setText(z.get(position));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }
}
