/*
 * Unwraps a JSON reply into a UrlBean. For status 200 one field is parsed and the bean is passed
 * on. Another status reports 0, malformed JSON reports 1, and transport statuses pass through
 * unchanged. A null delegate is skipped on the status, non-200 and parse-failure paths.
 */
package app.data;

import com.google.common.hash.f;
import com.google.gson.Gson;

import movie.cast.tv.play.app.bean.UrlBean;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ResponseListener;
import app.log.LogUtils;

public final class UrlCallback implements ResponseListener {

    public final ResponseListener delegate;

    public UrlCallback(ResponseListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onStatus(int status) {
        if (delegate != null) {
            delegate.onStatus(status);
        }
    }

    @Override
    public void onResult(Object t) {
        String json = t.toString();
        try {
            LogUtils.logError(f.b("", "") + json);
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt(f.b("", ""));
            if (200 == status) {
                Gson gson = new Gson();
                // The same field is read twice, once for logging and once for parsing.
                LogUtils.logError(f.b("", "") + jsonObject.getString(f.b("", "")));
                UrlBean bean = gson.fromJson(jsonObject.getString(f.b("", "")), UrlBean.class);
                delegate.onResult(bean);
            } else {
                if (delegate != null) {
                    // The server's own status is not forwarded; the delegate sees 0.
                    delegate.onStatus(0);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            if (delegate != null) {
                // Missing fields or invalid JSON both end here as status 1.
                delegate.onStatus(1);
            }
        }
    }
}
