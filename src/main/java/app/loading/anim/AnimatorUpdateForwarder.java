/*
 * Passes every frame update from a ValueAnimator straight to the held loading view's
 * onAnimationUpdate, handing over the animator so the view can read its current value.
 */
package app.loading.anim;

import android.animation.ValueAnimator;

import com.ldoublem.loadingviewlib.view.base.LVBase;

public final class AnimatorUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {
    public final LVBase loadingView;

    public AnimatorUpdateForwarder(LVBase loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        loadingView.onAnimationUpdate(valueAnimator);
    }
}
