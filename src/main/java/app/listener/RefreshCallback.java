/*
 * On a successful response, posts message 1 to the main activity's handler without passing the
 * response along; a failure status posts nothing, so the screen gets no signal in that case.
 */
package app.listener;

import android.os.Message;

import app.callback.ResponseListener;
import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;

/**
 * Callback that posts message 1 to the activity handler when a request succeeds.
 */
public final class RefreshCallback implements ResponseListener {

    public final MainMoviesActivity activity;

    public RefreshCallback(MainMoviesActivity a) {
        this.activity = a;
    }

    @Override
    public void onResult(Object obj) {
        Message message = new Message();
        message.what = 1;
        activity.messageHandler.sendMessage(message);
    }

    @Override
    public void onStatus(int i) {
    }
}
