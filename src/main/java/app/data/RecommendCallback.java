/*
 * Handles the recommendation list response for a delegate listener. On code 200 it parses the data
 * into RecommendBean entries, stores them in MovieCache.recommendList and forwards them. It always
 * saves the raw data string to PrefsStore. fromCache suppresses the delegate calls from onResult,
 * but not the save.
 */
package app.data;

import com.google.common.hash.f;
import com.google.gson.Gson;

import app.callback.ResponseListener;
import app.log.PrefsStore;

import java.lang.reflect.Type;
import java.util.List;

import movie.cast.tv.play.app.bean.RecommendBean;

import org.json.JSONException;
import org.json.JSONObject;

public final class RecommendCallback implements ResponseListener {

    public final ResponseListener delegate;
    public final boolean fromCache;

    @Override
    public void onStatus(int status) {
        // Every incoming status is forwarded as 2, matching the failure code used by MovieCache's
        // request listeners.
        delegate.onStatus(2);
    }

    @Override
    public void onResult(Object response) {
        String json = response.toString();
        try {
            JSONObject obj = new JSONObject(json);
            // A non-200 code reports 0; a JSONException while reading the response reports 1.
            if (200 == obj.getInt(f.b("", ""))) {
                Gson gson = new Gson();
                Type listType = new RecommendListToken().getType();
                List<RecommendBean> list = gson.fromJson(obj.getString(f.b("", "")), listType);
                if (delegate != null && !fromCache) {
                    MovieCache.recommendList = list;
                    delegate.onResult(list);
                }
                PrefsStore.getInstance().putValue(f.b("", ""), obj.getString(f.b("", "")));
            } else {
                if (delegate != null && !fromCache) {
                    delegate.onStatus(0);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (delegate != null && !fromCache) {
                delegate.onStatus(1);
            }
        }
    }

    public RecommendCallback(ResponseListener delegate, boolean fromCache) {
        this.delegate = delegate;
        this.fromCache = fromCache;
    }
}
