/*
 * Moves a MarqueeView to its next notice each time its in-animation ends, wrapping back to the
 * first notice after the last.
 */
package app.marquee;

import android.view.View;
import android.view.animation.Animation;

import com.sunfusheng.marqueeview.MarqueeView;

public final class MarqueeAnimationListener
        implements Animation.AnimationListener {
    public final MarqueeView marqueeView;

    public MarqueeAnimationListener(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // With three notices, position goes 0, 1, 2, and the next step, 3, is reset to 0.
        int currentIndex = ++marqueeView.position;
        if (currentIndex >= marqueeView.notices.size()) {
            marqueeView.position = 0;
        }
        View view = marqueeView.createTextView(
                marqueeView.notices.get(
                        marqueeView.position));
        // The view is added only when it has no parent, because addView throws
        // IllegalStateException for a child that already has one.
        if (view.getParent() == null) {
            marqueeView.addView(view);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
