/*
 * Unwraps a JSON reply for a TV show's detail. A status-200 reply has one field parsed into a
 * TvDetailBean, which is passed to the delegate. Any other status records an analytics event
 * tagged with the show id and forwards an integer read from the reply. A parse failure becomes
 * status 1, and any transport status arriving through onStatus is replaced with 2.
 */
package app.data;

import com.google.common.hash.f;
import com.google.gson.Gson;

import java.util.HashMap;

import movie.cast.tv.play.app.bean.TvDetailBean;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ResponseListener;
import app.log.Analytics;

public final class TvDetailCallback implements ResponseListener {

    public final ResponseListener delegate;
    /**
     * Used only to tag analytics events and their parameters.
     */
    public final String tvId;

    public TvDetailCallback(ResponseListener delegate, String tvId) {
        this.delegate = delegate;
        this.tvId = tvId;
    }

    @Override
    public void onResult(Object t) {

        String json = t.toString();

        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt(f.b("", ""));
            if (200 == status) {
                String data = jsonObject.getString(f.b("", ""));
                Gson gson = new Gson();
                TvDetailBean bean = gson.fromJson(data, TvDetailBean.class);
                // With a null delegate, both a successful reply and a rejected reply are dropped
                // without notice.
                if (delegate != null) {
                    delegate.onResult(bean);
                }

            } else {

                if (delegate != null) {
                    HashMap<String, Object> param = new HashMap<>();
                    param.put(f.b("", ""), tvId + "");
                    // Two integers from the reply are recorded, and another read then supplies the
                    // forwarded status.
                    param.put(f.b("", ""), jsonObject.getInt(f.b("", "")));
                    param.put(f.b("", ""), jsonObject.getInt(f.b("", "")));
                    Analytics.logEvent(f.b("", "") + tvId, param);
                    delegate.onStatus(jsonObject.getInt(f.b("", "")));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            delegate.onStatus(1);
        }
    }

    @Override
    public void onStatus(int status) {
        // The incoming status is discarded, so the delegate always sees 2 here.
        delegate.onStatus(2);
    }
}
