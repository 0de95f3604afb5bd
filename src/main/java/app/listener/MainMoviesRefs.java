/*
 * Groups a one-element permission array with a PermissionRequester that reaches the main movies
 * activity only through a weak reference.
 */
package app.listener;

import com.google.common.hash.f;

import java.lang.ref.WeakReference;

import db.PermissionRequester;
import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;

public final class MainMoviesRefs {
    public static final String[] permissions = new String[]{f.b("", "")};

    public static final class MainActivityWeakRef
            implements PermissionRequester {
        public final WeakReference<MainMoviesActivity> activityRef;

        public MainActivityWeakRef(MainMoviesActivity activity) {
            // The activity can be garbage collected after this, so activityRef.get() may return
            // null.
            activityRef = new WeakReference<>(activity);
        }
    }
}
