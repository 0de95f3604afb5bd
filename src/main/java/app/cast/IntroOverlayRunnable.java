/*
 * Builds and shows the Cast introductory overlay anchored to the activity's media route menu item.
 * It keeps the overlay in the activity's introOverlay field while it is up.
 */
package app.cast;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.draleRix.CastActivity;

public final class IntroOverlayRunnable implements Runnable {
    public final CastActivity activity;

    public IntroOverlayRunnable(CastActivity castActivity) {
        this.activity = castActivity;
    }

    @Override
    public final void run() {
        // The overlay is assigned to the activity field before show and cleared by the dismiss
        // listener, so introOverlay is non-null only between creation and dismissal. setSingleTime
        // lets the framework skip the overlay once the user has already seen it.
        activity.introOverlay = new IntroductoryOverlay.Builder(
                activity, activity.mediaRouteItem)
                        .setTitleText("Introducing Cast")
                        .setSingleTime()
                        .setOnOverlayDismissedListener(
                                new IntroductoryOverlay.OnOverlayDismissedListener() {
                                    @Override
                                    public final void onOverlayDismissed() {
                                        activity.introOverlay = null;
                                    }
                                })
                        .build();
        activity.introOverlay.show();
    }
}
