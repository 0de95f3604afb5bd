/*
 * Answers each message it handles by posting message 101 to the detail activity's handler 100 ms
 * later, through a new Handler bound to the calling thread's Looper.
 */
package app.listener;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import movie.cast.tv.play.app.ui.activity.Movie_DetailActivity;

/**
 * Handler callback that sends message 101 to the activity handler 100 ms later.
 */
public final class MessageHandlerCallback implements Handler.Callback {

    public final Movie_DetailActivity activity;

    public MessageHandlerCallback(Movie_DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 101;
                activity.handler.sendMessage(message);
            }
        }, 100);
        // Returning false lets the Handler's own handleMessage still run after this callback.
        return false;
    }
}
