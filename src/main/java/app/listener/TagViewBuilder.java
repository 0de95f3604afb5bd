/*
 * Rebuilds the search screen's recommended-tags panel: hides the search layout, shows the
 * recommend layout, then adds one styled TextView per entry in MovieCache.recommendList, and
 * tapping a tag searches its text.
 */
package app.listener;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.movzy.doxcy.rivoxy.movie.R;

import app.data.MovieCache;
import movie.cast.tv.play.app.bean.RecommendBean;
import movie.cast.tv.play.app.ui.activity.SearchActivity;

public final class TagViewBuilder implements Runnable {

    public final SearchActivity activity;

    public TagViewBuilder(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) return;
        // Updating recommended label
        activity.searchLayout.setVisibility(View.GONE);
        activity.recommendLayout.setVisibility(View.VISIBLE);
        // Old tags are removed first; without this, each run would append a second copy of every
        // tag.
        activity.flowLayout.removeAllViews();
        for (RecommendBean recommendBean : MovieCache.recommendList) {
            final ViewGroup viewGroup = activity.flowLayout;
            TextView textView = new TextView(activity);
            textView.setText(recommendBean.getTitle());
            textView.setMaxLines(1);
            final GradientDrawable pressedBackground = new GradientDrawable();
            pressedBackground.setShape(GradientDrawable.RECTANGLE);
            // The pixel dimension is divided by xdpi/160 and rounded; e.g. 3.0 px at xdpi 480
            // gives round(3.0 / 3.0) = 1. Both backgrounds share this radius.
            float dimension = Math.round(activity.getResources().getDimension(R.dimen.space_05dp) / (activity.getResources().getDisplayMetrics().xdpi / 160.0f));
            pressedBackground.setCornerRadius(dimension);
            pressedBackground.setColor(Color.rgb(50, 50, 50));
            final GradientDrawable normalBackground = new GradientDrawable();
            normalBackground.setShape(GradientDrawable.RECTANGLE);
            normalBackground.setCornerRadius(dimension);
            normalBackground.setColor(Color.rgb(100, 100, 100));
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(16.0f);
            textView.setPadding(10, 5, 10, 5);
            textView.setGravity(Gravity.CENTER);
            // StateListDrawable uses the first state that matches, and the empty state set matches
            // everything, so the pressed state must be added before it or the pressed colour would
            // never show.
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedBackground);
            stateListDrawable.addState(new int[0], normalBackground);
            textView.setBackgroundDrawable(stateListDrawable);
            textView.setOnClickListener(new SearchTagClickListener(activity));
            viewGroup.addView(textView);
        }
    }
}
