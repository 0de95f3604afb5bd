/*
 * Keeps the arguments for one movie download until the service bind completes, then saves the
 * binder in DownloadHelper and starts that download with them. The listener is passed through to
 * startMovieDownload unchanged.
 */
package movie.cast.tv.play.app.download;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * 绑定成功后保存服务实例并开始下载电影
 */
public final class StartDownloadConnection implements ServiceConnection {

    public final String movieId;
    public final String url;
    public final String title;
    public final String cover;
    public final DownloadMovieService.StateCallback listener;

    public StartDownloadConnection(String movieId, String url, String title, String cover, DownloadMovieService.StateCallback listener) {
        this.movieId = movieId;
        this.url = url;
        this.title = title;
        this.cover = cover;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        DownloadHelper.downloadService = (DownloadMovieService.DownloadBinder) binder;
        // Runs after the binder is stored, so later callers can reuse
        // DownloadHelper.downloadService without binding again.
        DownloadHelper.downloadService.startMovieDownload(movieId, url, title, cover, listener);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
