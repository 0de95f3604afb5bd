/*
 * Provides one shared RatingManager whose construction stores the integer 3 under a key from f.b
 * in the default SharedPreferences. launchRating asks RatingActivity.shouldShowRatingPrompt first:
 * if it refuses, the listener's onCancel runs at once; otherwise RatingActivity is started with
 * two string extras and the listener is left in RatingActivity.callback.
 */
package movie.cast.tv.play.app.ui.rate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.common.hash.f;

import app.MovieApplication;

import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;

public final class RatingManager {

    public static volatile RatingManager instance = null;

    public RatingManager() {
        Context context = null;
        if (MainMoviesActivity.instance != null) {
            context = MainMoviesActivity.instance;
        } else {
            context = MovieApplication.instance;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(f.b("","")
                , 3);
        editor.apply();
    }

    public static RatingManager getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check inside the lock stops two threads from both
        // constructing one.
        if (instance == null) {
            synchronized (RatingManager.class) {
                if (instance == null) {
                    instance = new RatingManager();
                }
            }
        }
        return instance;
    }

    public final void launchRating(Context context, RatingActivity.RatingListener listener) {
        String firstExtraValue = f.b("", "");
        String secondExtraValue = f.b("","");
        try {
            if (!RatingActivity.shouldShowRatingPrompt(context)) {
                listener.onCancel();
                return;
            }
            final Intent intent = new Intent(context, RatingActivity.class);
            intent.putExtra(f.b("",""), firstExtraValue);
            intent.putExtra(f.b("",""), secondExtraValue);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            RatingActivity.callback = listener;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

}
