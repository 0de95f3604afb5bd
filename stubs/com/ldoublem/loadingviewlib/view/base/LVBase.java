// Replacement for ldoublem's LoadingView base: a view animated by a repeating ValueAnimator.
package com.ldoublem.loadingviewlib.view.base;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.loading.anim.AnimatorUpdateForwarder;
import app.loading.anim.LoadingAnimatorListener;

public abstract class LVBase extends View {
    public ValueAnimator valueAnimator;

    public LVBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the animation; each cycle lasts {@code duration} ms and repeats until stopped. */
    public void startAnim(int duration) {
        stopAnim();
        valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.addUpdateListener(new AnimatorUpdateForwarder(this));
        valueAnimator.addListener(new LoadingAnimatorListener(this));
        valueAnimator.start();
    }

    public void stopAnim() {
        if (valueAnimator != null) {
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.removeAllListeners();
            valueAnimator.cancel();
            valueAnimator = null;
            invalidate();
        }
    }

    /** Each frame: the subclass takes the animated value and redraws. */
    public abstract void onAnimationUpdate(ValueAnimator animator);

    /** At the start of each new cycle. */
    public abstract void onAnimationRepeat();
}
