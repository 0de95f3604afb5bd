/*
 * Dialog button handler that starts a screen through an implicit Intent built from a fixed action
 * and a data URI made of a fixed prefix followed by this app's package name.
 */
package app.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.safedk.android.utils.Logger;

import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;

public final class SettingsIntentListener implements DialogInterface.OnClickListener {

    public final MainMoviesActivity activity;

    public SettingsIntentListener(MainMoviesActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent settingsIntent = new Intent(com.google.common.hash.f.b("", ""));
        settingsIntent.setData(Uri.parse(com.google.common.hash.f.b("", "") + activity.getPackageName()));
        startActivityLogged(activity, settingsIntent);
    }

    // Logs through the SafeDK logger and starts the activity when an intent is given.
    public static void startActivityLogged(Context context, Intent intent) {
        // The logger call runs before the null check, so it happens even when no intent is given;
        // a null intent then returns without starting anything.
        Logger.d("");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
