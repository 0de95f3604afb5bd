/*
 * Shared download state: a main-thread Handler for posting callbacks, the bound service binder set
 * by the connection classes, and two callback interfaces.
 */
package movie.cast.tv.play.app.download;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

public final class DownloadHelper {

    private static final Gson gson = new Gson();
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 绑定后保留的服务实例
     */
    public static DownloadMovieService.DownloadBinder downloadService = null;

    public interface DoneCallback {
        void onDone();
    }

    public interface UrlCallback {
        void onUrl(String url);
    }
}
