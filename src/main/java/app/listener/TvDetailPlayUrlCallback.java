/*
 * Sends the first source's file from a play-URL response to the TV detail handler as message
 * 100003; a null or sourceless result, or any status callback, calls i_2.a instead.
 */
package app.listener;

import android.os.Message;

import com.blankj.utilcode.util.i_2;
import com.google.common.hash.f;

import app.callback.ResponseListener;
import movie.cast.tv.play.app.bean.PlayUrlBean;
import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;

public final class TvDetailPlayUrlCallback
        implements ResponseListener {
    public final Tv_DetailActivity activity;

    @Override
    public final void onResult(Object o) {
        PlayUrlBean bean = (PlayUrlBean) o;
        // The null test must come before getSources(); any sources after the first are ignored.
        if (bean == null || bean.getSources().size() <= 0) {
            i_2.a(f.b("", ""));
        } else {
            Message message = new Message();
            message.what = 100003;
            message.obj = bean.getSources().get(0).getFile();
            activity.handler.sendMessage(message);
        }
    }

    @Override
    public final void onStatus(int code) {
        i_2.a(f.b("", ""));
    }

    public TvDetailPlayUrlCallback(Tv_DetailActivity activity) {
        this.activity = activity;
    }
}
