/*
 * Builds a signed request for a detail record and posts it, then parses the JSON reply for the
 * caller. run first fills a body map from the keyword, fixed values and the current time in
 * seconds, and formats a time-stamped URL. It then fetches a string from that URL, signs the URL
 * with that string, adds the signature to the body and posts the body as multipart to the detail
 * endpoint. The anonymous listener turns a status-200 reply into a DetailBean plus a merged
 * related list; other outcomes reach the caller through onStatus. The caller must start the task
 * itself, for example on a thread.
 */
package app.data;

import android.text.TextUtils;

import com.applovin.impl.ParamChain;
import com.google.common.hash.f;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import movie.cast.tv.play.app.bean.DetailBean;
import movie.cast.tv.play.app.bean.RelatedBean;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ApiClient;
import app.callback.ArrayResponseListener;
import app.callback.ResponseListener;
import config.ApiConfig;
import app.log.LogUtils;
import app.log.RequestSigner;
import app.log.Analytics;
import app.MovieApplication;

public final class DetailRequestTask implements Runnable {

    /**
     * Sent in the body, substituted into the URL, and appended to analytics event names when the
     * reply is rejected.
     */
    public final String keyword;
    /**
     * On a status-200 reply this is cast to ArrayResponseListener, so any other implementation
     * fails with ClassCastException at that point.
     */
    public final ResponseListener callback;

    public DetailRequestTask(String keyword, ResponseListener callback) {
        this.keyword = keyword;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The clock is read once, and every time value below derives from it so the body, URL and
        // post agree; for example 5000123 ms gives 5000 seconds.
        long currentTime = System.currentTimeMillis();
        HashMap<String, Object> body = new HashMap<>();
        body.put(f.b("", ""), keyword);
        body.put(f.b("", ""), f.b("", ""));
        String key = ParamChain.putThenKey(0, body, f.b("", ""), "", "");
        body.put(key, 2);
        body.put(f.b("", ""), 2);
        body.put(f.b("", ""), currentTime / 1000L);

        // The format receives nine arguments in order: six second values at now minus 10, 8, 5, 3,
        // 3 and 2, then the keyword, then now twice. With now = 5000 that gives 4990, 4992, 4995,
        // 4997, 4997, 4998, keyword, 5000, 5000.
        String urlFormat = f.b("", "");
        String requestUrl = String.format(urlFormat,
                currentTime / 1000L - 10,
                currentTime / 1000L - 8,
                currentTime / 1000L - 5,
                currentTime / 1000L - 3,
                currentTime / 1000L - 3,
                currentTime / 1000L - 2,
                keyword,
                currentTime / 1000L,
                currentTime / 1000L);
        LogUtils.logError(android.support.v4.media.a_2.c("", "")
                .append(f.b("", "")).append(requestUrl).toString());
        // fetchString returns its result directly, so the signature below is computed only after
        // this fetch completes.
        String result = ApiClient.fetchString(requestUrl);
        f.b("", "");
        LogUtils.logError(f.b("", "") + result);

        // The signature depends on both the exact URL and the fetched string, so it must come
        // after the fetch and reuse the same requestUrl rather than a freshly formatted one.
        String signature = RequestSigner.sign(requestUrl, result);

        f.b("", "");
        LogUtils.logError(f.b("", "") + currentTime / 1000L);
        f.b("", "");
        LogUtils.logError(f.b("", "") + signature);
        body.put(f.b("", ""), signature);


        // MovieApplication.instance must already be set when run executes, because the base URL is
        // resolved through it.
        String url = ApiConfig.getBaseUrl(MovieApplication.instance) + ApiConfig.detailPath;
        // The original millisecond timestamp is passed on, so the post uses the same time as the
        // body and URL.
        ApiClient.postMultipart(url, body, currentTime, new ResponseListener() {
            @Override
            public void onResult(Object t) {

                String json = t.toString();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // A missing or non-numeric status field throws JSONException, which reaches
                    // the catch and reports status 1.
                    int status = jsonObject.getInt(f.b("", ""));
                    if (200 == status) {
                        String data = jsonObject.getString(f.b("", ""));
                        Gson gson = new Gson();

                        DetailBean bean = gson.fromJson(data, DetailBean.class);
                        // The type token carries ArrayList<RelatedBean>, which Gson needs because
                        // a class literal cannot hold a type argument.
                        Type relatedType = new RelatedListTypeToken().getType();
                        List<RelatedBean> list = new ArrayList<>();
                        // Two reply fields are read in turn, and each is appended only if it is
                        // non-empty, so items from the first field come before items from the
                        // second. If either field is absent, getString throws and the whole reply
                        // is reported as status 1.
                        if (!TextUtils.isEmpty(jsonObject.getString(f.b("", "")))) {
                            list.addAll((List<RelatedBean>) gson.fromJson(jsonObject.getString(f.b("", "")), relatedType));
                        }
                        if (!TextUtils.isEmpty(jsonObject.getString(f.b("", "")))) {
                            list.addAll((List<RelatedBean>) gson.fromJson(jsonObject.getString(f.b("", "")), relatedType));
                        }
                        ((ArrayResponseListener) callback).onResults(bean, list);

                    } else {
                        // For a rejected reply, an analytics event named with the keyword records
                        // two integers from the reply, and an integer read from the reply is then
                        // forwarded as the status.
                        HashMap<String, Object> param = new HashMap<>();
                        param.put(f.b("", ""), keyword + "");
                        param.put(f.b("", ""), jsonObject.getInt(f.b("", "")));
                        param.put(f.b("", ""), jsonObject.getInt(f.b("", "")));
                        Analytics.logEvent(f.b("", "") + keyword, param);
                        callback.onStatus(jsonObject.getInt(f.b("", "")));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Analytics.logEvent(f.b("", ""), null);
                    // Unparseable replies are reported as status 1.
                    callback.onStatus(1);
                }
            }

            @Override
            public void onStatus(int status) {
                // Transport-level statuses are appended to the event name and forwarded unchanged.
                Analytics.logEvent(f.b("", "") + status, null);
                callback.onStatus(status);
            }
        });
    }
}
