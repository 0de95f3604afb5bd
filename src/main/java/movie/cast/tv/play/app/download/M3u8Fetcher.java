/*
 * Downloads a playlist URL with OkHttp and turns its text into an M3U8ListInfoBean for the
 * callback, delivering every outcome through mainHandler. A body with four fixed markers is split
 * into entries, and each qualifying entry is parsed for URL, bandwidth and resolution and stored
 * by resolution. That map goes to BestVariantRunnable, which chooses the variant passed on. A body
 * with a different pair of markers is passed through with the request URL itself, and anything
 * else is an error. A static fetching flag allows one request at a time across all callers.
 */
package movie.cast.tv.play.app.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.impl.BestVariantRunnable;
import com.applovin.impl.sdk.PlaylistRunnable;

import java.io.IOException;
import java.util.HashMap;

import app.download.PlaylistErrorTask;
import movie.cast.tv.play.app.download.bean.M3U8ListInfoBean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class M3u8Fetcher {

    public interface PlaylistCallback {

        void onPlaylist(M3U8ListInfoBean playlist);

        void onError();
    }

    /**
     * Results are posted here so callers may touch UI, since OkHttp runs its callbacks on its own
     * threads.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static OkHttpClient defaultClient = new OkHttpClient.Builder().build();
    /**
     * Set before enqueue and cleared in both network callbacks; it is shared by every caller,
     * UrlRefreshTask included.
     */
    public static boolean fetching = false;

    public static void fetch(String url, PlaylistCallback callback) {
        // A second call while a request is in flight is not queued; it gets onError instead.
        if (!fetching) {
            Request request = new Request.Builder().url(url).get().build();
            fetching = true;
            defaultClient.newCall(request).enqueue(
                    new Callback() {

                        @Override
                        public void onFailure(Call call, IOException exception) {

                            mainHandler.post(new PlaylistErrorTask(callback));
                            fetching = false;
                        }


                        @Override
                        public void onResponse(Call call, final Response response) throws IOException {

                            // Cleared before parsing, so a new fetch may begin while this body is
                            // still being handled.
                            fetching = false;
                            final HashMap<String, M3U8ListInfoBean> playlists = new HashMap<>();
                            if (response.isSuccessful()) {

                                // string() reads the whole body into memory and closes it.
                                final String responseBody = response.body().string();

                                if (TextUtils.isEmpty(responseBody)) {

                                    mainHandler.post(new PlaylistErrorTask(callback));
                                    return;
                                }

                                if (responseBody.contains(com.google.common.hash.f.b("", "")) //
                                        && responseBody.contains(com.google.common.hash.f.b("", "")) //
                                        && responseBody.contains(com.google.common.hash.f.b("", "")) //
                                        && responseBody.contains(com.google.common.hash.f.b("", ""))) {


                                    // Each piece is one candidate entry; pieces without all three
                                    // required markers are skipped.
                                    String[] splitArray = responseBody.split(com.google.common.hash.f.b("", ""));
                                    if (splitArray != null && splitArray.length > 0) {

                                        for (String splitItem : splitArray) {

                                            if (splitItem.contains(com.google.common.hash.f.b("", "")) //
                                                    && splitItem.contains(com.google.common.hash.f.b("", "")) //
                                                    && splitItem.contains(com.google.common.hash.f.b("", ""))) {

                                                M3U8ListInfoBean listBean = new M3U8ListInfoBean();

                                                // Text before the marker becomes the attribute text,
                                                // and the rest, starting at the marker, becomes the
                                                // entry URL.
                                                int indexUrl = splitItem.indexOf(com.google.common.hash.f.b("", ""));

                                                String keyString = splitItem.substring(0, indexUrl);
                                                String valueString = splitItem.substring(indexUrl);
                                                listBean.url = valueString;

                                                if (!TextUtils.isEmpty(keyString)) {
                                                    keyString = keyString.trim();
                                                }

                                                for (String attribute : keyString.split(com.google.common.hash.f.b("", ""))) {

                                                    if (attribute.contains(com.google.common.hash.f.b("", ""))) {
                                                        String[] bandwidthArray = attribute.split(com.google.common.hash.f.b("", ""));
                                                        // Kept only when the split yields exactly two parts;
                                                        // the second part is stored as the bandwidth.
                                                        if (bandwidthArray != null && bandwidthArray.length == 2) {

                                                            listBean.bandwidth = bandwidthArray[1];
                                                        }
                                                    }

                                                    if (attribute.contains(com.google.common.hash.f.b("", ""))) {

                                                        String resolution = attribute;
                                                        String[] resolutionArray = resolution.split(com.google.common.hash.f.b("", ""));
                                                        if (resolutionArray != null && resolutionArray.length == 2) {

                                                            resolution = resolutionArray[1];
                                                            listBean.resolution = resolution;

                                                            // A resolution containing a further separator is
                                                            // split once more, and the second of exactly two
                                                            // parts replaces it.
                                                            if (resolution.contains(com.google.common.hash.f.b("", ""))) {

                                                                String[] splitArray2 = resolution.split(com.google.common.hash.f.b("", ""));
                                                                if (splitArray2 != null && splitArray2.length == 2) {
                                                                    listBean.resolution = splitArray2[1];
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                                // Keyed by resolution, so two entries with the same
                                                // resolution keep only the later one.
                                                playlists.put(listBean.resolution, listBean);
                                            }
                                        }

                                        // Posted even when every piece was skipped and the map is
                                        // empty.
                                        mainHandler.post(new BestVariantRunnable(playlists, callback, 2));
                                    } else {

                                        mainHandler.post(new PlaylistErrorTask(callback));
                                    }
                                } else if (responseBody.contains(com.google.common.hash.f.b("", "")) && responseBody.contains(com.google.common.hash.f.b("", ""))) {

                                    M3U8ListInfoBean listBean = new M3U8ListInfoBean();
                                    // The request URL itself is used as the playlist URL.
                                    listBean.url = url;

                                    mainHandler.post(new PlaylistRunnable(callback, listBean, 3));
                                } else {

                                    mainHandler.post(new PlaylistErrorTask(callback));
                                }
                            } else {

                                // Failed responses are closed here; successful bodies are closed
                                // by string().
                                response.close();
                                mainHandler.post(new PlaylistErrorTask(callback));
                            }
                        }
                    });
        } else {

            // A rejected call still reports through the main handler, never synchronously.
            mainHandler.post(new PlaylistErrorTask(callback));
        }
    }

}
