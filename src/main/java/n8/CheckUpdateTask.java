/*
 * Downloads the check config from configSource. It keeps the parsed CheckBean in the holder and
 * the raw JSON in default SharedPreferences under checkBeanKey. When bean.vercode exceeds
 * ApiConfig.versionCode, it shows an UpdateDialog on the main thread. Any failure along the way is
 * caught and logged.
 */
package n8;

import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import app.MovieApplication;
import app.log.LogUtils;
import app.ui.dialogs.UpdateDialog;
import config.ApiConfig;
import config.AppConfigHolder;
import movie.cast.tv.play.app.bean.CheckBean;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Fetches the server's check config, keeps it, and offers the update when a newer version is out. */
public final class CheckUpdateTask implements Runnable {
    public final AppConfigHolder holder;
    public final String configSource;
    public final MovieApplication application;

    public CheckUpdateTask(AppConfigHolder holder, String configSource, MovieApplication application) {
        this.holder = holder;
        this.configSource = configSource;
        this.application = application;
    }

    @Override
    public void run() {
        try {
            // execute blocks, so run must be called off the main thread.
            Response response = new OkHttpClient().newCall(new Request.Builder().url(configSource).build()).execute();
            String body = response.body().string();
            final CheckBean bean = new Gson().fromJson(body, CheckBean.class);
            // Gson returns null for an empty body, which stops here with nothing stored.
            if (bean == null) {
                return;
            }
            holder.checkBean = bean;
            // The raw body is stored as received, not re-serialized from the bean.
            PreferenceManager.getDefaultSharedPreferences(application).edit().putString(AppConfigHolder.checkBeanKey, body).apply();
            // A vercode of 42 against a versionCode of 41 shows the dialog; equal codes do not.
            if (bean.vercode > ApiConfig.versionCode) {
                // The dialog must be built on the main thread, so it is posted to the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // With no current activity the dialog is skipped, and it is not retried.
                        if (application.currentActivity == null) {
                            return;
                        }
                        UpdateDialog dialog = new UpdateDialog(application.currentActivity);
                        dialog.message = bean.content;
                        dialog.forceUpdate = bean.isForce;
                        dialog.targetPackage = bean.app;
                        dialog.show();
                    }
                });
            }
        } catch (Throwable t) {
            LogUtils.logError(t);
        }
    }
}
