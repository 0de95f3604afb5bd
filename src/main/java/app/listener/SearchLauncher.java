/*
 * Opens the search screen: logs an analytics event, then starts SearchActivity with the query and
 * a false flag as extras.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.safedk.android.utils.Logger;

import app.log.Analytics;

import movie.cast.tv.play.app.ui.activity.SearchActivity;

public final class SearchLauncher {
    public static void startSearch(@NonNull Context context, @Nullable String query) {
        Analytics.logEvent(com.google.common.hash.f.b("", ""), null);
        Intent intent = new Intent(context, SearchActivity.class);
        // A null query is still added, as a null extra.
        intent.putExtra(com.google.common.hash.f.b("", ""), query);
        intent.putExtra(com.google.common.hash.f.b("", ""), false);
        startActivitySafely(context, intent);
    }

    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("");
        // With a null intent nothing starts; exceptions from startActivity are not caught here.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
