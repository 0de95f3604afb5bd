package movie.cast.tv.play.app.download;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * 绑定成功后保存服务实例并开始下载剧集
 */
public final class StartTvDownloadConnection implements ServiceConnection {

    public final String tvId;
    public final String seasonId;
    public final String id;
    public final String title;
    public final String cover;
    public final String url;
    public final DownloadMovieService.StateCallback listener;

    public StartTvDownloadConnection(String tvId, String seasonId, String id, String title, String cover, String url, DownloadMovieService.StateCallback listener) {
        this.tvId = tvId;
        this.seasonId = seasonId;
        this.id = id;
        this.title = title;
        this.cover = cover;
        this.url = url;
        this.listener = listener;
    }


    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        DownloadHelper.downloadService = (DownloadMovieService.DownloadBinder) binder;
        DownloadHelper.downloadService.startTvDownload(tvId, seasonId, id, title, cover, url, listener);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
