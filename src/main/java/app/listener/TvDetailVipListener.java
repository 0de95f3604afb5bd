/*
 * Item callback for the TV detail screen that ignores the position it receives and always opens
 * the VIP screen with both flags false.
 */
package app.listener;

import listener.ItemCallback;
import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;
import movie.cast.tv.play.app.ui.activity.VipActivity;

public final class TvDetailVipListener implements ItemCallback {
    public final Tv_DetailActivity activity;

    @Override
    public final void onCallback(int position) {
        VipActivity.start(activity, false, false);
    }

    public TvDetailVipListener(Tv_DetailActivity activity) {
        this.activity = activity;
    }
}
