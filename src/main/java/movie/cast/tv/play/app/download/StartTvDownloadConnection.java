/*
 * Same flow as the movie connection but for one episode. It keeps the show, season and episode
 * ids, the episode URL, title, cover and listener until the bind completes. It then stores the
 * binder in DownloadHelper and calls startTvDownload with all seven values in constructor order.
 */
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
    public final String episodeId;
    public final String episodeUrl;
    public final String title;
    public final String cover;
    public final DownloadMovieService.StateCallback listener;

    public StartTvDownloadConnection(String tvId, String seasonId, String episodeId, String episodeUrl, String title, String cover, DownloadMovieService.StateCallback listener) {
        this.tvId = tvId;
        this.seasonId = seasonId;
        this.episodeId = episodeId;
        this.episodeUrl = episodeUrl;
        this.title = title;
        this.cover = cover;
        this.listener = listener;
    }


    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        DownloadHelper.downloadService = (DownloadMovieService.DownloadBinder) binder;
        // The binder is stored first so the shared field is set before the request goes through
        // it.
        DownloadHelper.downloadService.startTvDownload(tvId, seasonId, episodeId, episodeUrl, title, cover, listener);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
