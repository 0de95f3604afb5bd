/*
 * Opens the system share chooser with text formatted from a message, the app's package name and an
 * optional HTML part, and has the chooser report the picked target to EventReceiver through a
 * broadcast PendingIntent. share is the entry point for a movie title and swallows any failure;
 * shareViaIntent builds both intents; startActivity launches the chooser.
 */
package app.log;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.movzy.doxcy.rivoxy.movie.R;
import com.google.common.hash.f;
import com.safedk.android.utils.Logger;

public final class ShareHelper {

    @SuppressLint("NewApi")
    public static void shareViaIntent(Context context, String shareText, String shareHtml) {
        Intent shareIntent = new Intent();


        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; the
        // chooser gets the same flag below because it is a separate intent.
        if (!(context instanceof Activity)) {
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        String shareBody = String.format(f.b("","")
                ,shareText
                ,context.getPackageName()
                ,shareHtml);
        String shareAltText = String.format(f.b("","")
                ,shareText
                ,context.getPackageName()
                ,shareHtml);

        shareIntent.setAction(f.b("",""));
        shareIntent.setType(f.b("",""));
        shareIntent.putExtra(f.b("",""), shareBody);
        shareIntent.putExtra(f.b("",""), shareAltText);

        // The chosen target is reported to EventReceiver
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, EventReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The createChooser overload that takes an IntentSender needs a newer API level, which the
        // NewApi suppression covers.
        Intent chooser = Intent.createChooser(shareIntent,
                context.getString(R.string.app_name),  pendingIntent.getIntentSender() );
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        startActivity(context, chooser);
    }

    public static void share(Context context, String movie) {
        String message = String.format(f.b("", ""), movie);

        try {
            // Any Throwable, such as a missing share target, is only printed and never reaches the
            // caller.
            shareViaIntent(context, message, "");
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    public static void startActivity(Context context, Intent intent) {
        Logger.d("");
        // A null intent is ignored instead of being passed on to startActivity.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
