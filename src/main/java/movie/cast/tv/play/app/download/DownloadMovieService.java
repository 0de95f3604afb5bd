/*
 * Bound Android service that starts m3u8 downloads through Aria and shows their progress in one
 * low-importance notification. Clients bind through bindService and then call startMovieDownload
 * or startTvDownload on the binder. Each call shows the notification, builds a MovieTVInfoBean and
 * passes the URL to M3u8Fetcher, whose starter callback runs startDownloadTask on a worker thread.
 * startDownloadTask registers the Aria task, stores its id in the bean cache and reports the
 * initial state. The downloadReceiver registered in onCreate is shared with the listener proxy and
 * UrlRefreshTask, and the proxy changes the notification fields on each progress event.
 */
package movie.cast.tv.play.app.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsBuilderTarget;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.core.inf.IEntity;
import com.movzy.doxcy.rivoxy.movie.R;

import java.io.File;
import java.util.List;

import app.download.M3U8Manager;
import app.download.MovieInfoCache;
import movie.cast.tv.play.app.download.bean.MovieTVInfoBean;
import util.FilePathUtil;

public class DownloadMovieService extends Service {

    /**
     * Returned from every onBind, so all bound clients share this binder and the same service
     * instance.
     */
    public DownloadBinder binder = new DownloadBinder();


    public final class DownloadBinder extends Binder {

        public DownloadMovieService getService() {
            return DownloadMovieService.this;
        }

        /**
         * The notification appears right away, but the download only begins once M3u8Fetcher
         * resolves a playlist and the starter calls startDownloadTask.
         */
        public void startMovieDownload(String movieId, String movieUrl, String movieTitle, String posterUrl, final StateCallback stateCallback) {
            showProgressNotification(movieTitle, com.google.common.hash.f.b("", ""));

            final MovieTVInfoBean bean = new MovieTVInfoBean(movieId, movieTitle, posterUrl);

            bean.setUrl(movieUrl);

            M3u8Fetcher.fetch(movieUrl, new MovieDownloadStarter(DownloadMovieService.this, bean, stateCallback));
        }

        public void startTvDownload(String tvId, String seasonId, String episodeId, String episodeUrl, String title, String cover, final StateCallback stateCallback) {

            showProgressNotification(title, com.google.common.hash.f.b("", ""));

            // TV beans carry show, season and episode ids, and isTV makes startDownloadTask name
            // the file by the combined key.
            final MovieTVInfoBean bean = new MovieTVInfoBean(tvId, seasonId, episodeId, title, cover);
            bean.setUrl(episodeUrl);
            bean.setIsTV(true);
            M3u8Fetcher.fetch(episodeUrl, new TvDownloadStarter(DownloadMovieService.this, bean, stateCallback));
        }



    }

    public interface StateCallback {

        /**
         * state is an Aria IEntity state constant, or -1 when the new task is not found in the
         * receiver's list.
         */
        void onState(int state);
    }

    /**
     * Called from the starters on the AsyncExecutor thread. The file goes under the app download
     * directory, named by the item id (or the combined TV key) plus a fixed suffix.
     */
    public static void startDownloadTask(DownloadMovieService service, String url, MovieTVInfoBean item, StateCallback stateCallback) {

        String path = FilePathUtil.getDownloadDir(service);
        String id = item.getId();
        if (item.isTV()) {
            // TV files use the key built from show, season and episode ids instead of the bare
            // episode id.
            id = MovieInfoCache.buildKey(item.getTvId(), item.getSeasonId(), item.getId());
        }
        String fileName = id + com.google.common.hash.f.b("", "");
        String savePath = path + File.separator + fileName;
        // ignoreFilePathOccupy lets Aria accept the task even if the target path is already
        // recorded for another task.
        AbsBuilderTarget builderTarget = Aria.download(service)
                .load(url)
                .setFilePath(savePath)
                .ignoreFilePathOccupy()
                .m3u8VodOption(M3U8Manager.getInstance().vodOption);
        long taskId;
        // With no download running, create() starts the task right away; otherwise add() only puts
        // it in Aria's list.
        if (Aria.download(service).getDRunningTask() == null) {
            taskId = builderTarget.create();

            item.setTaskId(taskId);
        } else {
            taskId = builderTarget.add();

            item.setTaskId(taskId);
        }

        // Saved only after the task id is set, so the cached bean holds the id of its Aria task.
        MovieInfoCache.saveInfo(service, item);

        // State of the first task with the new task id
        int state = -1;
        // -1 is reported when the receiver is null or no listed entity has the new id.
        DownloadReceiver downloadReceiver = service.downloadReceiver;
        if (downloadReceiver != null) {
            List<DownloadEntity> taskList = downloadReceiver.getTaskList();
            if (taskList != null && !taskList.isEmpty()) {
                for (DownloadEntity entity : taskList) {
                    if (taskId == entity.getId()) {
                        state = entity.getState();
                        break;
                    }
                }
            }
        }
        // The callback may be null and, when present, runs on the worker thread, not the main
        // thread.
        if (stateCallback != null) {
            stateCallback.onState(state);
        }
    }

    // State of the last task whose key matches
    public static int getTaskState(DownloadMovieService service, String vodId) {
        // Returns -1 when there is no receiver or no match. Unlike findTaskState it never breaks,
        // so the scan reaches the end of the list.
        int state = -1;
        DownloadReceiver downloadReceiver = service.downloadReceiver;
        if (downloadReceiver != null) {
            List<DownloadEntity> taskList = downloadReceiver.getTaskList();
            if (taskList != null && !taskList.isEmpty()) {
                for (DownloadEntity entity : taskList) {
                    if (TextUtils.equals(MovieInfoCache.extractKey(entity), vodId)) {
                        state = entity.getState();
                    }
                }
            }
        }
        return state;
    }

    /**
     * Same scan as getTaskState but stops at the first match, so with two tasks for one key this
     * returns the earlier one's state. TextUtils.equals counts two nulls as equal, so a null vodId
     * matches entities whose key is null.
     */
    public static int findTaskState(DownloadMovieService service, String vodId) {
        int state = -1;
        DownloadReceiver downloadReceiver = service.downloadReceiver;
        if (downloadReceiver != null) {
            List<DownloadEntity> taskList = downloadReceiver.getTaskList();
            if (taskList != null && !taskList.isEmpty()) {
                for (DownloadEntity entity : taskList) {
                    if (TextUtils.equals(MovieInfoCache.extractKey(entity), vodId)) {
                        state = entity.getState();
                        break;
                    }
                }
            }
        }
        return state;
    }

    public static void bindService(Context context, ServiceConnection conn) {
        Intent intent = new Intent(context, DownloadMovieService.class);
        // BIND_AUTO_CREATE creates the service if needed, so onCreate registers the receiver
        // before the connection is delivered.
        context.bindService(intent, conn, BIND_AUTO_CREATE);
    }

    /**
     * Stays null if registration in onCreate threw, which is why the static helpers check it.
     */
    public DownloadReceiver downloadReceiver;

    public NotificationManager notificationManager;
    /**
     * Built lazily by showProgressNotification and then reused by the listener proxy for every
     * update.
     */
    public NotificationCompat.Builder notificationBuilder;
    public static final String CHANNEL_ID = com.google.common.hash.f.b("", "");
    public static final String CHANNEL_NAME = com.google.common.hash.f.b("","");

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // If anything here throws, the fields stay null and the exception is only printed.
            notificationManager = (NotificationManager) getSystemService(com.google.common.hash.f.b("", ""));
            downloadReceiver = Aria.download(this);
            // register attaches this service to Aria's scheduler so the listener proxy receives
            // task events; onDestroy undoes it.
            downloadReceiver.register();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        if (downloadReceiver != null) {
            downloadReceiver.unRegister();
        }
        super.onDestroy();
    }

    /**
     * Maps an Aria state to display text. OTHER shares the FAIL text, POST_PRE shares the RUNNING
     * text, and any other value yields an empty string.
     */
    public final String getStateMessage(int state) {
        String message = "";
        switch (state) {
            case IEntity.STATE_OTHER:
            case IEntity.STATE_FAIL:
                message = com.google.common.hash.f.b("","");
                break;
            case IEntity.STATE_COMPLETE:
                message = com.google.common.hash.f.b("","");
                break;
            case IEntity.STATE_STOP:
                message = com.google.common.hash.f.b("","");
                break;
            case IEntity.STATE_WAIT:
                message = com.google.common.hash.f.b("","");
                break;
            case IEntity.STATE_RUNNING:
            case IEntity.STATE_POST_PRE:
                message = com.google.common.hash.f.b("","");
                break;
            case IEntity.STATE_PRE:
                message = com.google.common.hash.f.b("","");
                break;
        }
        return message;
    }

    /**
     * Does its work once per service: once the builder exists, later calls return right away and
     * ignore their arguments, and the proxy updates the notification instead. NotificationChannel
     * requires API level 26.
     */
    public final void showProgressNotification(String title, String message) {

        if (notificationBuilder != null) {
            return;
        }

        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
        // Secret visibility keeps it off the lock screen, and with vibration and lights off,
        // progress updates stay quiet.
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        notificationChannel.enableVibration(false);
        notificationChannel.enableLights(false);
        notificationManager.createNotificationChannel(notificationChannel);

        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        // Repeated posts under id 1210 then update silently instead of alerting each time.
        notificationBuilder.setOnlyAlertOnce(true);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setWhen(System.currentTimeMillis());
        // Starts a determinate bar at 0 out of 100.
        notificationBuilder.setProgress(100, 0, false);


        notificationManager.notify(1210, notificationBuilder.build());
    }

    /**
     * Main-looper handler the listener proxy uses to run UrlRefreshTask on the UI thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
}
