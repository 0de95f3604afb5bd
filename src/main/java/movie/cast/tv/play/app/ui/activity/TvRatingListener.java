/*
 * Turns rating dialog outcomes into analytics events. A high rating sends an event without
 * parameters, a low rating sends one with a single string parameter, and a cancel sends nothing.
 */
package movie.cast.tv.play.app.ui.activity;

import com.google.common.hash.f;

import app.log.Analytics;

import java.util.HashMap;

import movie.cast.tv.play.app.ui.rate.RatingActivity;

public final class TvRatingListener implements RatingActivity.RatingListener {
    @Override
    public final void onHighRating() {
        Analytics.logEvent(f.b("", ""), null);
    }

    @Override
    public final void onLowRating() {
        HashMap<String, String> params = new HashMap<>();
        params.put(f.b("", ""), f.b("", ""));
        Analytics.logEvent(f.b("", ""), params);
    }

    @Override
    public final void onCancel() {
    }
}
