package app.listener;

import android.os.Message;

import java.util.TimerTask;

import config.AppConfigHolder;
import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;

/**
 * Timer task that cycles an index through the configured ads.
 * Resets the index when it reaches the ads list size, then
 * posts the current index to the activity handler.
 */
public final class AdRotationTask extends TimerTask {

    public final MainMoviesActivity activity;

    public AdRotationTask(MainMoviesActivity a) {
        this.activity = a;
    }

    @Override
    public void run() {
        if (activity.adIndex == AppConfigHolder.getInstance().checkBean.ads.size()) {
            activity.adIndex = 0;
        }
        Message message = new Message();
        message.what = 2;
        message.arg1 = activity.adIndex;
        activity.messageHandler.sendMessage(message);
        activity.adIndex++;
    }
}
