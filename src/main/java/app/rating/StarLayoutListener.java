/*
 * Runs once after the stars are laid out. It measures the on-screen centres of the three views,
 * animates the handle across, and then lights the stars in sequence through completion callbacks.
 * The activity's rating is raised as each star starts.
 */
package app.rating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.ImageView;
import android.view.ViewTreeObserver;

import movie.cast.tv.play.app.ui.rate.RatingActivity;

/** Once the stars are laid out, slides the handle from the first star to the last and lights the stars one by one. */
public final class StarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RatingActivity activity;
    public final ImageView first;
    public final ImageView handle;
    public final ImageView last;

    public StarLayoutListener(RatingActivity activity, ImageView first, ImageView handle, ImageView last) {
        this.activity = activity;
        this.first = first;
        this.handle = handle;
        this.last = last;
    }

    @Override
    public void onGlobalLayout() {
        // Removed at once because layout passes repeat, and each further pass would start another
        // animation.
        first.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Offsets are taken from the handle's own centre: with the first star at 100, the handle
        // at 300 and the last star at 500, translationX runs from -200 to 200 over 1000 ms.
        float from = centerX(first) - centerX(handle);
        float to = centerX(last) - centerX(handle);
        AnimatorSet animator = new AnimatorSet();
        animator.play(ObjectAnimator.ofFloat(handle, "translationX", from, to).setDuration(1000));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                lightStar(0);
            }
        });
        activity.animator = animator;
        animator.start();
    }

    public void lightStar(final int index) {
        // Stops past the last container or once the activity is finishing; starImages must be at
        // least as long as starContainers.
        if (index >= activity.starContainers.length || activity.isFinishing()) {
            return;
        }
        // The rating counts stars lit so far: lighting index 2 sets it to 3.
        activity.rating = index + 1;
        activity.starContainers[index].playRatingAnimation(activity.starImages[index], new Runnable() {
            @Override
            public void run() {
                lightStar(index + 1);
            }
        });
    }

    private static float centerX(ImageView view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Left edge plus half the width: a left edge of 80 and a width of 40 give 100.
        return location[0] + view.getWidth() / 2f;
    }
}
