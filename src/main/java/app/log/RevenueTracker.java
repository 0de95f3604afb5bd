/*
 * Keeps a running daily revenue total in preferences and, when it crosses thresholds, logs a
 * bucketed event through Analytics' loggers and FlurryAgent. Each call adds to today's total, or
 * restarts it when the stored date differs, then picks the highest threshold reached and logs only
 * if that bucket was not already logged today.
 */
package app.log;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.flurry.android.FlurryAgent;
import com.google.common.hash.f;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.MovieApplication;

public final class RevenueTracker {
    public static final String totalKey = f.b("", "");
    public static final String bucketKey = f.b("", "");
    public static final String dateKey = f.b("", "");

    public static void trackRevenue(double revenue){
        SharedPreferences totalPrefs = MovieApplication.instance.getSharedPreferences(f.b("", ""), Context.MODE_PRIVATE);
        // The total is stored as a float, so precision past about seven significant digits is lost
        // between calls.
        double total = totalPrefs.getFloat(totalKey, 0);

        String dateStr = (new SimpleDateFormat(f.b("", ""))).format(new Date());

        String preferredDate = MovieApplication.instance.getSharedPreferences(f.b("", ""), Context.MODE_PRIVATE).getString(dateKey, "");

        // Example: the stored date is today and the total is 0.012, so revenue 0.004 gives 0.016;
        // on a new day the total would become just 0.004.
        if (TextUtils.equals(preferredDate, dateStr))
            total += revenue;
        else {
            total = revenue;
            MovieApplication.instance.getSharedPreferences(f.b("", ""), Context.MODE_PRIVATE).edit().putString(dateKey, dateStr).apply();
        }

        MovieApplication.instance.getSharedPreferences(f.b("", ""), Context.MODE_PRIVATE).edit().putFloat(totalKey, (float)total).apply();

        // Totals below 0.005 are saved but raise no event.
        if (total < 0.005)
            return;

        f.b("", "");

        String bucket = "";

        // The largest threshold is tested first so the highest bucket reached wins; for example
        // 0.016 lands in the 0.015 bucket.
        if (0.02 <= total)
            bucket = f.b("", "");
        else if (0.015 <= total)
            bucket = f.b("", "");
        else if (0.01 <= total)
            bucket = f.b("", "");
        else if (0.005 <= total)
            bucket = f.b("", "");
        else bucket = f.b("", "");

        dateStr = (new SimpleDateFormat(f.b("", ""))).format(new Date());

        SharedPreferences bucketPrefs = MovieApplication.instance.getSharedPreferences(f.b("", ""), Context.MODE_PRIVATE);

        String bucketDate = bucketPrefs.getString(bucketKey, "");

        // Log each bucket at most once per day
        boolean shouldLog = !bucketDate.startsWith(dateStr) || !bucketDate.endsWith(bucket);

        if (shouldLog) {
            Bundle params = new Bundle();
            params.putDouble(f.b("", ""), total);
            // The event name is a fixed prefix plus the bucket, and the running total is its only
            // parameter.
            Analytics.firebaseAnalytics.logEvent(f.b("", "") + bucket, params);
            if (Analytics.getFacebookLogger() != null)
                Analytics.getFacebookLogger().logEvent(f.b("", "") + bucket, params);

            Map<String, String> flurryParams = new HashMap<>();
            flurryParams.put(f.b("", ""), "" + total);
            FlurryAgent.logEvent(f.b("", "") + bucket,flurryParams);

            // Saved as the date followed by the bucket, so the next call's startsWith and endsWith
            // checks can match both parts.
            bucketDate = dateStr + bucket;

            MovieApplication.instance.getSharedPreferences(f.b("", ""), Context.MODE_PRIVATE).edit().putString(bucketKey, bucketDate).apply();
        }

    }
}
