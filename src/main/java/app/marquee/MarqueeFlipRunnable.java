/*
 * Restarts a MarqueeView on its notice list. It clears the view's children and animation and shows
 * the first notice. With more than one notice, it loads the given in and out animations and starts
 * flipping. It then attaches MarqueeAnimationListener to the in-animation, so each finished flip
 * brings in the next notice.
 */
package app.marquee;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.sunfusheng.marqueeview.MarqueeView;

public final class MarqueeFlipRunnable implements Runnable {
    public final MarqueeView marqueeView;
    public final int inAnimRes;
    public final int outAnimRes;

    public MarqueeFlipRunnable(MarqueeView marqueeView, int inAnimRes, int outAnimRes) {
        this.marqueeView = marqueeView;
        this.inAnimRes = inAnimRes;
        this.outAnimRes = outAnimRes;
    }

    @Override
    public final void run() {
        MarqueeView marquee = marqueeView;
        marquee.removeAllViews();
        marquee.clearAnimation();
        // The position is reset before the first view is built, so the listener's later increments
        // start from index 0.
        marquee.position = 0;
        marquee.addView(marquee.createTextView(marquee.notices.get(marquee.position)));
        // A single notice stays still: no animations are loaded and flipping never starts.
        if (marquee.notices.size() > 1) {
            Animation inAnimation = AnimationUtils.loadAnimation(
                    marquee.getContext(), inAnimRes);
            // The view's own duration overrides the one in the animation resource only when
            // hasSetAnimDuration is set.
            if (marquee.hasSetAnimDuration)
                inAnimation.setDuration(marquee.animDuration);
            marquee.setInAnimation(inAnimation);
            Animation outAnimation = AnimationUtils.loadAnimation(
                    marquee.getContext(), outAnimRes);
            if (marquee.hasSetAnimDuration)
                outAnimation.setDuration(marquee.animDuration);
            marquee.setOutAnimation(outAnimation);
            marquee.startFlipping();
        }
        // With one notice, an in-animation left over from an earlier run can still be present, and
        // it gets the listener too.
        if (marquee.getInAnimation() != null) {
            marquee.getInAnimation().setAnimationListener(
                    new MarqueeAnimationListener(marquee));
        }
    }
}
