/*
 * Takes the resolved play-URL object and hands a file path to the detail activity's handler as
 * message 100003; a null result, an empty source list or a failure status only call i_2.a with a
 * fixed text.
 */
package app.listener;

import android.os.Message;

import app.callback.ResponseListener;
import movie.cast.tv.play.app.bean.PlayUrlBean;
import movie.cast.tv.play.app.ui.activity.Movie_DetailActivity;

/**
 * Callback for play URL resolution.
 * Takes the first source and sends its file to the activity handler to start playback.
 */
public final class PlayUrlCallback implements ResponseListener {

    public final Movie_DetailActivity activity;

    public PlayUrlCallback(Movie_DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object obj) {
        PlayUrlBean playUrlBean = (PlayUrlBean) obj;
        // Only index 0 is read, so a result with three sources plays the first and ignores the
        // other two.
        if (playUrlBean == null || playUrlBean.getSources().size() <= 0) {
            com.blankj.utilcode.util.i_2.a(com.google.common.hash.f.b("", ""));
            return;
        }

        Message message = new Message();
        message.what = 100003;
        message.obj = playUrlBean.getSources().get(0).getFile();
        activity.handler.sendMessage(message);
    }

    @Override
    public void onStatus(int i) {
        com.blankj.utilcode.util.i_2.a(com.google.common.hash.f.b("", ""));
    }
}
