/*
 * Posts an empty message with what set to 103 to the TV detail activity's handler, which decides
 * how to react to it.
 */
package app.listener;

import android.os.Message;

import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;

public final class TvDetailMessageRunnable implements Runnable {
    public final Tv_DetailActivity activity;

    @Override
    public final void run() {
        Message message = new Message();
        message.what = 103;
        activity.handler.sendMessage(message);
    }

    public TvDetailMessageRunnable(Tv_DetailActivity activity) {
        this.activity = activity;
    }
}
