/*
 * Listener that ignores the status and response it receives. For both onStatus and onResult, it
 * only logs an error line ending with the tag given at construction.
 */
package app.data;

import android.support.v4.media.a_2;

import com.google.common.hash.f;

import app.callback.ResponseListener;
import app.log.LogUtils;

public final class LogCallback implements ResponseListener {

    public final String tag;

    @Override
    public void onStatus(final int status) {
        final StringBuilder sb = a_2.c("", "");
        LogUtils.logError(sb.append(f.b("", "")).append(this.tag).toString());
    }

    @Override
    public void onResult(final Object response) {
        final StringBuilder sb = a_2.c("", "");
        LogUtils.logError(sb.append(f.b("", "")).append(this.tag).toString());
    }

    public LogCallback(final String tag) {
        this.tag = tag;
    }
}
