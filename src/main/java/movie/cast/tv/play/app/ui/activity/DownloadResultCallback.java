/*
 * Relays a finished episode download back to the screen that asked for it. When mode is 0 it posts
 * message 100002 with the episode index to the detail activity's handler; any other mode posts
 * message 2 with that index to the player's message handler. Both paths then log one analytics
 * event.
 */
package movie.cast.tv.play.app.ui.activity;

import android.os.Message;

import com.google.common.hash.f;

import java.util.HashMap;

import app.log.Analytics;

import movie.cast.tv.play.app.download.DownloadHelper;
import movie.cast.tv.play.app.ui.views.My_Player;

public final class DownloadResultCallback implements DownloadHelper.DoneCallback {
    public final EpisodeDownloadCallback episodeCallback;

    @Override
    public final void onDone() {
        // download complete callback
        EpisodeDownloadCallback callback = episodeCallback;
        // The mode and index come from the EpisodeDownloadCallback that built this object, so the
        // reply reaches the same row or player that started the download; the handler's 100002
        // case redraws that row of the episode list.
        if (callback.mode == 0) {
            Tv_DetailActivity activity = callback.activity;
            Message message = new Message();
            message.what = 100002;
            message.arg1 = callback.episodeIndex;
            activity.handler.sendMessage(message);
        } else {
            // Errors while reaching the player are printed and dropped, so the analytics event
            // below is still logged.
            try {
                My_Player player = callback.activity.player;
                Message message = new Message();
                message.what = 2;
                message.arg1 = callback.episodeIndex;
                player.messageHandler.sendMessage(message);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        HashMap<String, String> params = new HashMap<>();
        params.put(f.b("", ""), f.b("", ""));
        Analytics.logEvent(f.b("", ""), params);
    }

    public DownloadResultCallback(EpisodeDownloadCallback callback) {
        this.episodeCallback = callback;
    }
}
