/*
 * Builds the detail screen's related list with the detail item on top, then, unless the screen was
 * opened from outside, starts playback. With no resolved URL it logs the miss and asks the server
 * for a URL list by id, whose answer reaches the activity handler as message 100003 or ends in a
 * URL error. With a URL it may report it and then plays it directly.
 */
package app.listener;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

import adapter.FilterListAdapter;
import app.callback.ApiClient;
import app.callback.ResponseListener;
import config.ApiConfig;
import config.AppConfigHolder;
import app.data.StringListCallback;
import app.data.TaggedLogCallback;
import app.log.Analytics;
import app.log.LogUtils;
import movie.cast.tv.play.app.ui.activity.Movie_DetailActivity;

public final class MovieDetailSetupTask implements Runnable {
    public final Movie_DetailActivity activity;

    public MovieDetailSetupTask(Movie_DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshLayout.setVisibility(View.GONE);
        activity.relatedView.setVisibility(View.VISIBLE);
        activity.items.clear();
        activity.items.addAll(activity.relatedMovies);
        // The detail entry is typed 3 and put at position 0, so the adapter shows it ahead of the
        // related movies copied in just before.
        activity.detail.setType(3);
        activity.items.add(0, activity.detail);
        activity.adapter = new FilterListAdapter<>(activity, activity.items);
        activity.relatedView.setAdapter(activity.adapter);

        // When fromExternal is set, the task stops here: the list is built but no URL lookup or
        // playback starts.
        if (activity.fromExternal) return;

        String url = activity.resolveUrl();
        if (url == null || url.length() <= 0) {
            // Code 106 goes out before the lookup, and both listener callbacks answer with 105, so
            // each lookup sends one 106 and then one 105, including the local failure path below.
            Message message = new Message();
            message.what = 106;
            activity.handler.sendMessage(message);
            SimpleDateFormat dateFormat =
                    new SimpleDateFormat(com.google.common.hash.f.b("", ""));
            HashMap<String, String> params = new HashMap<>();
            params.put(com.google.common.hash.f.b("", ""),
                    android.support.v4.media.TextBuilder.start("").append(activity.detail.getId()).toString());
            params.put(com.google.common.hash.f.b("", ""), activity.detail.getTitle());
            params.put(com.google.common.hash.f.b("", ""), dateFormat.format(Long.valueOf(System.currentTimeMillis())));
            Analytics.logEvent(com.google.common.hash.f.b("", ""), params);
            LogUtils.logError(com.google.common.hash.f.b("", ""));
            String id = activity.detail.getId();

            // Listener shared by the lookup: onStatus is the failure path, and onResult receives a
            // List of strings that replaces the activity's playlist.
            ResponseListener responseListener = new ResponseListener() {
                @Override
                public void onStatus(int i) {
                    Message message = new Message();
                    message.what = 105;
                    activity.handler.sendMessage(message);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // runOnUiThread puts the error display on the main thread, whatever
                            // thread reports the status.
                            activity.player.showUrlError();
                        }
                    });
                }

                @Override
                public void onResult(Object obj) {
                    Message message = new Message();
                    message.what = 105;
                    activity.handler.sendMessage(message);
                    List<String> list = (List) obj;
                    activity.playlist.clear();
                    activity.playlist.addAll(list);

                    // Only a non-blank first entry counts as playable: for ["  ", "x"], element 0
                    // trims to empty, so the error path runs even though a later entry exists.
                    if (list.size() > 0 && !TextUtils.isEmpty(list.get(0).trim())) {
                        Message message1 = new Message();
                        message1.what = 100003;
                        message1.obj = list.get(0);
                        activity.handler.sendMessage(message1);
                    } else {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(com.google.common.hash.f.b("", ""),
                                android.support.v4.media.TextBuilder.start("").append(activity.detail.getId()).toString());
                        hashMap.put(com.google.common.hash.f.b("", ""), activity.detail.getTitle());
                        hashMap.put(com.google.common.hash.f.b("", ""), com.google.common.hash.f.b("", ""));
                        Analytics.logEvent(com.google.common.hash.f.b("", ""), hashMap);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activity.player.showUrlError();
                            }
                        });
                    }
                }
            };

            // When the config's isObtain flag is false, no request is made; onStatus(1) is called
            // directly, so the screen still gets 105 and the URL error.
            if (!AppConfigHolder.getInstance().checkBean.isObtain) {
                responseListener.onStatus(1);
                return;
            }

            LogUtils.logError(com.google.common.hash.f.b("", "") + id);
            // The request URL joins the base URL, detailPath and the id, and StringListCallback
            // wraps the listener together with that id.
            ApiClient.getAsync(androidx.constraintlayout.motion.widget.TextBuilderEnd.finish(new StringBuilder().append(ApiConfig.getBaseUrl(activity)),
                    ApiConfig.detailPath, id), new StringListCallback(responseListener, id));
            return;
        }

        if (!TextUtils.isEmpty(url)) {
            String id = activity.detail.getId();
            String title = activity.detail.getTitle();
            // The URL is posted to the server only when the config's isReport flag is set;
            // playback below goes ahead either way.
            if (AppConfigHolder.getInstance().checkBean.isReport) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put(com.google.common.hash.f.b("", ""), id);
                hashMap.put(com.google.common.hash.f.b("", ""), title);
                hashMap.put(com.google.common.hash.f.b("", ""), url);
                ApiClient.postJson(ApiConfig.getBaseUrl(activity) + ApiConfig.postPath, hashMap, new TaggedLogCallback(id, url));
            }
        }
        // Reached only with a non-empty URL, since the empty case returned above.
        activity.playUrl(url, activity.detail.getId(), activity.detail.getTitle());
    }
}
