/*
 * Animator listener bound to one loading view. Of the lifecycle callbacks, only a repeat is passed
 * on, as the view's parameterless onAnimationRepeat; start and end just defer to the adapter.
 */
package app.loading.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ldoublem.loadingviewlib.view.base.LVBase;

public final class LoadingAnimatorListener extends AnimatorListenerAdapter {
    public final LVBase loadingView;

    public LoadingAnimatorListener(LVBase loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);

        loadingView.onAnimationRepeat();
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }
}
