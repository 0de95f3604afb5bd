/*
 * Posts a search form and turns the JSON reply into a SearchBean for the caller's listener. The
 * inner listener reads an integer from the reply: 200 passes the parsed bean on and any other
 * value gives onStatus(0). A JSON parse error gives onStatus(1), and statuses from ApiClient are
 * forwarded unchanged.
 */
package app.data;

import com.google.common.hash.f;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import app.MovieApplication;
import app.callback.ApiClient;
import app.callback.ResponseListener;
import config.ApiConfig;
import movie.cast.tv.play.app.bean.SearchBean;

/** Searches the server's titles: the listener gets a {@link SearchBean}, or a status when the search fails. */
public class MovieSearchApi {

    public static void search(String keyword, int page, final ResponseListener listener) {
        // The base URL is read from the application instance on every call, not cached here.
        String url = ApiConfig.getBaseUrl(MovieApplication.instance) + ApiConfig.searchPath;
        HashMap<String, Object> params = new HashMap<>();
        params.put(f.b("", ""), keyword);
        params.put(f.b("", ""), page);
        ApiClient.postForm(url, params, System.currentTimeMillis(), new ResponseListener() {
            @Override
            public void onResult(Object response) {
                try {
                    JSONObject obj = new JSONObject(response.toString());
                    // getInt and getString throw JSONException when their key is missing. So a
                    // reply lacking either field reaches onStatus(1), not onStatus(0).
                    if (200 == obj.getInt(f.b("", ""))) {
                        listener.onResult(new Gson().fromJson(obj.getString(f.b("", "")), SearchBean.class));
                    } else {
                        // Here 0 means the server answered, but with a code other than 200.
                        listener.onStatus(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onStatus(1);
                }
            }

            @Override
            public void onStatus(int status) {
                // Network-level statuses pass straight through, so the caller may see them
                // alongside the local 0 and 1.
                listener.onStatus(status);
            }
        });
    }
}
