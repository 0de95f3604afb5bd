/*
 * Dialog button handler that requests the permissions in MainMoviesRefs.permissions with request
 * code 0, for the main activity held through a weak reference.
 */
package app.listener;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import db.PermissionRequester;
import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {

    public final PermissionRequester callback;

    public PermissionRequestListener(PermissionRequester callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(@NonNull DialogInterface dialogInterface, int i) {
        // The callback must be a MainMoviesRefs.MainActivityWeakRef or this cast throws; if the
        // activity has already been collected, get() returns null and no request is made.
        MainMoviesRefs.MainActivityWeakRef holder = (MainMoviesRefs.MainActivityWeakRef) callback;
        MainMoviesActivity activity = holder.activityRef.get();
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, MainMoviesRefs.permissions, 0);
        }
    }
}
