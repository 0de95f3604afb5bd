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
    public String tag = "banner";
    /** The pager. */
    public ViewPager viewPager;
    /** Indicator style (a title is shown from style 3 on) and the indicator's gravity. */
    public int bannerStyle = 1;
    public int indicatorGravity = Gravity.CENTER;
    public ImageLoader imageLoader;
    /** Images, their count and titles. */
    public List imageUrls = new ArrayList();
    public int count;
    public List<String> titles = new ArrayList<>();
    /** Auto-play, and the delay between pages in ms. */
    public boolean isAutoPlay = true;
    public int delayTime = 2000;
    public OnBannerListener listener;
    private final TextView titleView;
    private final TextView indicatorView;
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (count > 1 && isAutoPlay) {
                // After the last page it scrolls back to page 0; youth Banner instead pads the
                // pager with extra end pages so it loops without that rewind.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(viewPager, new FixedDurationScroller(context));
        } catch (Exception ignored) {
        }
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
        indicatorView = new TextView(context);
        addView(indicatorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    /** Starts the banner: one page per image, then auto-play when it is set. */
    public Banner start() {
        removeCallbacks(autoPlay);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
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
                if (imageLoader != null) {
                    imageLoader.displayImage(getContext(), imageUrls.get(position), page);
                }
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.OnBannerClick(position);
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
        ((LayoutParams) indicatorView.getLayoutParams()).gravity = Gravity.BOTTOM | indicatorGravity;
        indicatorView.setVisibility(bannerStyle == 0 ? GONE : VISIBLE);
        titleView.setVisibility(bannerStyle >= 3 && !titles.isEmpty() ? VISIBLE : GONE);
        showPage(0);
        if (isAutoPlay && count > 1) {
            postDelayed(autoPlay, delayTime);
        }
        return this;
    }

    private void showPage(int position) {
        if (count > 0) {
            // Every style but 0 shows this text, e.g. "2/5" for position 1 of 5; youth Banner
            // draws dots for style 1 and a number only for its numeric styles.
            indicatorView.setText((position + 1) + "/" + count);
        }
        if (position < titles.size()) {
            titleView.setText(titles.get(position));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }
}
