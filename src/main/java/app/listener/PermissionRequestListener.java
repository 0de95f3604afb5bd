package app.listener;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import db.PermissionRequester;
import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {

    public final PermissionRequester callback;

    public PermissionRequestListener(PermissionRequester c) {
        this.callback = c;
    }

    @Override
    public void onClick(@NonNull DialogInterface dialogInterface, int i) {
        MainMoviesRefs.MainActivityWeakRef holder = (MainMoviesRefs.MainActivityWeakRef) callback;
        MainMoviesActivity dtActivity = holder.activityRef.get();
        if (dtActivity != null) {
            ActivityCompat.requestPermissions(dtActivity, MainMoviesRefs.keys, 0);
        }
    }
}
