/*
 * Handles a TV season request for the TV detail screen. A status callback sends message 102 and
 * closes the activity. A result stores the season, finds the starting episode's index and sends
 * message 10002.
 */
package app.listener;

import android.os.Message;

import app.callback.ResponseListener;

import movie.cast.tv.play.app.bean.TvSeasonBean;
import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;

public final class TvDetailRequestCallback implements ResponseListener {
    public final Tv_DetailActivity activity;

    public TvDetailRequestCallback(Tv_DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStatus(int status) {
        Message message = new Message();
        message.what = 102;
        activity.handler.sendMessage(message);
        com.blankj.utilcode.util.i_2.a(com.google.common.hash.f.b("", ""));
        activity.finish();
    }

    @Override
    public final void onResult(Object obj) {
        activity.seasonBean = (TvSeasonBean) obj;
        // -1 means no starting episode; episodeIndex then keeps its previous value.
        if (-1 != activity.initialEpisodeId && activity.seasonBean.getEps_list() != null) {
            for (int i = 0; i < activity.seasonBean.getEps_list().size(); i++) {
                // The loop does not stop at a match, so if two episodes share the id, the later
                // index wins.
                if (activity.initialEpisodeId == activity.seasonBean.getEps_list().get(i).getId()) {
                    activity.episodeIndex = i;
                }
            }
        }
        Message message = new Message();
        message.what = 10002;
        activity.handler.sendMessage(message);
    }
}
