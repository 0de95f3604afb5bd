/*
 * Receives the broadcast sent when a push notification is tapped. It cancels a notification when
 * an ID extra is present, and for the matching action rebuilds the message data map from its JSON
 * extra and opens a screen chosen by the map's type value. Depending on the type, it opens the
 * main movies activity, starts an intent whose data is a link from the message, stores a
 * preference value and then opens the main activity, or opens another app when that app is
 * installed. An empty map falls back to the main activity. Each launch goes through
 * safedkStartActivity, which skips a null intent.
 */
package movie.cast.tv.play.app.services;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.google.common.hash.f;
import com.google.gson.Gson;
import com.safedk.android.utils.Logger;

import app.MovieApplication;
import app.log.AppConstants;
import app.log.LogUtils;
import app.log.PrefsStore;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    public static final String notificationIdExtra = f.b("", "");
    /**
     * Holds the context of the latest onReceive call; it is used to build the activity intents
     * below.
     */
    public Context context;

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.context = context;

        // The version name is read from the package; if the package lookup fails it becomes an
        // empty string.
        String versionName;
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
        }

        f.b("", "");
        LogUtils.logError(f.b("", ""));
        TextUtils.isEmpty(versionName);
        String action = intent.getAction();
        // clear the notification
        int notificationId = intent.getIntExtra(notificationIdExtra, -1);
        // -1 is the default when the extra is missing, meaning there is no notification to cancel.
        if (notificationId != -1) {
            NotificationManager nm = (NotificationManager) context.getSystemService(f.b("", ""));
            nm.cancel(notificationId);
        }
        if (action.equals(f.b("", ""))) {
            String jsonData = intent.getStringExtra(f.b("", ""));
            // A missing or empty JSON extra ends handling without opening anything.
            if (TextUtils.isEmpty(jsonData)) {
                return;
            }

            Map<String, String> messageData = new HashMap<>();
            // The raw HashMap class is passed as the target type, so Gson builds a plain map from
            // the JSON object.
            Type type = messageData.getClass();

            messageData = new Gson().fromJson(jsonData, type);

            if (messageData != null) {

                Intent it = null;

                String dataType = f.b("", "");
                // A non-empty map is routed by its type; an empty map goes to the else branch that
                // opens the main activity.
                if (messageData.size() > 0) {
                    if (messageData.containsKey(f.b("", ""))) {
                        dataType = messageData.get(f.b("", ""));
                    }
                    // When the type is null, the main activity opens with the same extra as the
                    // default case.
                    if (dataType != null) {
                        // choose the target of the notification by its message type
                        if (dataType.equals(f.b("", "")) || dataType.equals(f.b("", ""))) {
                            it = new Intent(this.context, MainMoviesActivity.class);
                            it.putExtra(f.b("", ""), f.b("", ""));
                        } else if (dataType.equals(f.b("", ""))) {
                            // open a link from the message
                            String webview = null;
                            if (messageData.containsKey(f.b("", ""))) {
                                webview = messageData.get(f.b("", ""));
                            }
                            // Without a link, it stays null and nothing is started.
                            if (!TextUtils.isEmpty(webview)) {
                                Uri uri = Uri.parse(webview);
                                it = new Intent();
                                it.setAction(f.b("", ""));
                                it.setData(uri);
                            }
                        } else if (dataType.equals(f.b("", ""))) {
                            // store the value from the message, then open the main screen
                            if (messageData.containsKey(f.b("", ""))) {
                                PrefsStore.getInstance().putValue(f.b("", ""), messageData.get(f.b("", "")));
                            }
                            it = new Intent(this.context, MainMoviesActivity.class);
                        } else if (dataType.equals(f.b("", ""))) {
                            // open another app only when it is installed
                            String social = null;
                            if (messageData.containsKey(f.b("", ""))) {
                                social = messageData.get(f.b("", ""));
                            }
                            if (!TextUtils.isEmpty(social)) {
                                String id = social;
                                boolean installed = false;
                                try {
                                    // Installation is tested by looking up a fixed package name;
                                    // NameNotFoundException leaves installed false, and then
                                    // nothing is started.
                                    MovieApplication.instance.getPackageManager().getPackageInfo(AppConstants.prefsKey, 0);
                                    installed = true;
                                } catch (PackageManager.NameNotFoundException e) {
                                }
                                if (installed) {
                                    try {
                                        Uri uri = Uri.parse(AppConstants.packageKey);

                                        // The link comes from the constants, and the social value
                                        // from the message becomes the target package when it is
                                        // not empty.
                                        it = new Intent(f.b("", ""), uri);
                                        if (!TextUtils.isEmpty(id))
                                            it.setPackage(id);
                                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            // Any type that matches none of the branches above opens the main
                            // activity.
                            it = new Intent(this.context, MainMoviesActivity.class);
                            it.putExtra(f.b("", ""), f.b("", ""));
                        }
                    } else {
                        it = new Intent(this.context, MainMoviesActivity.class);
                        it.putExtra(f.b("", ""), f.b("", ""));
                    }

                    if (it != null) {
                        // NEW_TASK is needed because the context here belongs to a broadcast
                        // receiver, not to an activity.
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        safedkStartActivity(this.context, it);
                    }
                } else {
                    //无跳转参数,则直接打开 MainMoviesActivity

                    it = new Intent(this.context, MainMoviesActivity.class);
                    it.putExtra(f.b("", ""), f.b("", ""));
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    safedkStartActivity(this.context, it);


                }
            }
        }
        action.equals(f.b("", ""));
    }

    /**
     * Writes a log line and then starts the activity; a null intent, as left by the branches that
     * found no link or app, is skipped.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
