/*
 * Requests TV episode data on a new background thread for each call. The thread builds the body
 * and time-stamped URL, fetches a string, and signs the URL with it, in the same way as the detail
 * request. It then posts the body as multipart to the episode path. In the reply, a status-200
 * data field becomes a TvEpisodeBean for the callback. Another status logs an analytics event
 * tagged with the keyword and reports 0. A parse failure reports 1, and transport statuses are
 * forwarded unchanged.
 */
package app.data;

import com.applovin.impl.ParamChain;
import com.google.common.hash.f;
import com.google.gson.Gson;

import java.util.HashMap;

import movie.cast.tv.play.app.bean.TvEpisodeBean;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ApiClient;
import app.callback.ResponseListener;
import config.ApiConfig;
import app.log.LogUtils;
import app.log.RequestSigner;
import app.log.Analytics;
import app.MovieApplication;

public final class TvEpisodeRequests {

    public static String logTag = f.b("", "");

    /**
     * Returns at once; results reach the callback later, never on the caller's stack.
     */
    public static void startEpisodeRequest(final String keyword, final ResponseListener callback) {
        // Each call starts its own thread with no pool or cancellation, so repeated calls run
        // concurrently.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // One clock read feeds every time value; for example 5000123 ms becomes 5000
                // seconds, and the URL gets 4990, 4992, 4995, 4997, 4997, 4998, keyword, 5000,
                // 5000.
                long currentTime = System.currentTimeMillis();
                HashMap<String, Object> body = new HashMap<>();
                body.put(f.b("", ""), keyword);
                body.put(f.b("", ""), f.b("", ""));
                String key = ParamChain.putThenKey(0, body, f.b("", ""), "", "");
                body.put(key, 2);
                body.put(f.b("", ""), 2);
                body.put(f.b("", ""), currentTime / 1000L);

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
                // The fetch returns its result directly on this background thread, and the
                // signature waits for it.
                String result = ApiClient.fetchString(requestUrl);
                f.b("", "");
                LogUtils.logError(f.b("", "") + result);

                // The signature covers this exact URL and fetched string, so it must follow the
                // fetch and reuse requestUrl.
                String signature = RequestSigner.sign(requestUrl, result);

                f.b("", "");
                LogUtils.logError(f.b("", "") + currentTime / 1000L);
                f.b("", "");
                LogUtils.logError(f.b("", "") + signature);
                body.put(f.b("", ""), signature);

                // MovieApplication.instance must already be set for the base URL to resolve.
                String url = ApiConfig.getBaseUrl(MovieApplication.instance) + ApiConfig.episodePath;
                ApiClient.postMultipart(url, body, currentTime, new ResponseListener() {
                    @Override
                    public void onResult(Object t) {

                        String json = t.toString();
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            int status = jsonObject.getInt(f.b("", ""));
                            if (200 == status) {
                                String data = jsonObject.getString(f.b("", ""));
                                Gson gson = new Gson();
                                TvEpisodeBean bean = gson.fromJson(data, TvEpisodeBean.class);
                                // A null callback is tolerated only on this success path.
                                if (callback != null) {
                                    callback.onResult(bean);
                                }

                            } else {
                                HashMap<String, Object> param = new HashMap<>();
                                param.put(f.b("", ""), keyword + "");
                                param.put(f.b("", ""), jsonObject.getInt(f.b("", "")));
                                param.put(f.b("", ""), jsonObject.getInt(f.b("", "")));
                                Analytics.logEvent(f.b("", "") + keyword, param);
                                // Rejected replies always report 0, not the server's code, unlike
                                // the detail request, which forwards the code.
                                callback.onStatus(0);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onStatus(1);
                        }
                    }

                    @Override
                    public void onStatus(int status) {
                        // Transport statuses pass through unchanged.
                        callback.onStatus(status);
                    }
                });
            }
        }).start();
    }
}
