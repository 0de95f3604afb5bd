/*
 * For any message it receives, schedules message code 101 to the TV detail activity's handler 100
 * ms later.
 */
package app.listener;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;

public final class TvDetailMessageHandler implements Handler.Callback {
    public final Tv_DetailActivity activity;

    public TvDetailMessageHandler(Tv_DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(@NonNull Message message) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                Message message = new Message();
                message.what = 101;
                activity.handler.sendMessage(message);
            }
        }, 100);
        // Returning false lets the Handler's own handleMessage run for the incoming message as
        // well.
        return false;
    }
}
