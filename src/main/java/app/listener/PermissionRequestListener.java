package app.listener;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import app.permission.PermissionRequester;
import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {

    public final PermissionRequester callback;

    public PermissionRequestListener(PermissionRequester c) {
        this.callback = c;
    }

    @Override
    public void onClick(@NonNull DialogInterface dialogInterface, int i) {
        PermissionHelper.PermissionHolder holder = (PermissionHelper.PermissionHolder) callback;
        MainMoviesActivity dtActivity = holder.activityRef.get();
        if (dtActivity != null) {
            String[] strArr = PermissionHelper.permissions;
            ActivityCompat.requestPermissions(dtActivity, strArr, 0);
        }
    }
}
