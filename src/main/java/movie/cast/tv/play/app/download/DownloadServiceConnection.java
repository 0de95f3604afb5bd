/*
 * Saves the binder from a service bind in DownloadHelper.downloadService; disconnects leave that
 * field as it is.
 */
package movie.cast.tv.play.app.download;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * 绑定下载
 */
public final class DownloadServiceConnection implements ServiceConnection {

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        try {
            DownloadHelper.downloadService = (DownloadMovieService.DownloadBinder) binder;
        } catch (Throwable e) {
            e.printStackTrace();
            // A binder of another type fails the cast, so the shared field is cleared and callers
            // see null.
            DownloadHelper.downloadService = null;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
