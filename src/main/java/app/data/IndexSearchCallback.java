/*
 * Wraps another ResponseListener and turns a raw JSON index response into a single IndexBean. It
 * checks the status code, extracts and parses the index list, and picks the first entry whose name
 * matches a fixed value case-insensitively. It saves that entry's JSON to PrefsStore and reports
 * it to the delegate. When fromCache is true, onResult sends nothing to the delegate, but the
 * matching entry is still saved.
 */
package app.data;

import com.google.common.hash.f;
import com.google.gson.Gson;

import app.callback.ResponseListener;
import app.log.JsonUtils;
import app.log.PrefsStore;

import java.lang.reflect.Type;
import java.util.List;

import movie.cast.tv.play.app.bean.IndexBean;

import org.json.JSONException;
import org.json.JSONObject;

public final class IndexSearchCallback implements ResponseListener {

    public final ResponseListener delegate;
    /**
     * True when the caller has already delivered a cached result; it silences every delegate call
     * made from onResult.
     */
    public final boolean fromCache;

    @Override
    public void onStatus(int status) {
        delegate.onStatus(status);
    }

    @Override
    public void onResult(Object response) {
        String json = response.toString();
        try {
            JSONObject obj = new JSONObject(json);
            // A non-200 code reports status 0; malformed JSON or a missing code field falls to the
            // outer catch and reports 1.
            if (200 != obj.getInt(f.b("", ""))) {
                if (delegate != null && !fromCache) {
                    delegate.onStatus(0);
                }
                return;
            }
            // Any exception in this block, including a missing field, a Gson error or a null name,
            // reports 0 rather than 1.
            try {
                String data = JsonUtils.getJsonValue(obj.getString(f.b("", "")), f.b("", ""));
                if (data != null) {
                    Gson gson = new Gson();
                    Type listType = new IndexListToken().getType();
                    List<IndexBean> indexList = gson.fromJson(data, listType);
                    for (int i = 0; i < indexList.size(); i++) {
                        if (indexList.get(i).getName().toLowerCase().equals(f.b("", "").toLowerCase())) {
                            // Saved before the fromCache check, so the stored entry is refreshed
                            // even when delivery is suppressed.
                            PrefsStore.getInstance().putValue(f.b("", ""), indexList.get(i).toJson());
                            if (delegate != null && !fromCache) {
                                delegate.onResult(indexList.get(i));
                            }
                            return;
                        }
                    }
                    if (delegate != null && !fromCache) {
                        delegate.onStatus(0);
                    }
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (delegate != null && !fromCache) {
                    delegate.onStatus(0);
                }
                return;
            }
            // Reached when the extracted data is null; treated like a missing match and reported
            // as 0.
            if (delegate != null && !fromCache) {
                delegate.onStatus(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (delegate != null && !fromCache) {
                delegate.onStatus(1);
            }
        }
    }

    public IndexSearchCallback(ResponseListener delegate, boolean fromCache) {
        this.delegate = delegate;
        this.fromCache = fromCache;
    }
}
