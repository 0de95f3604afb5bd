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
        MarqueeView marquee = marqueeView;
        int currentIndex = ++marquee.position;
        if (currentIndex >= marquee.notices.size()) {
            marqueeView.position = 0;
        }
        MarqueeView marquee2 = marqueeView;
        View view = marquee2.createTextView(
                marquee2.notices.get(
                        marquee2.position));
        if (view.getParent() == null) {
            marqueeView.addView(view);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
