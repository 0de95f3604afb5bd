/*
 * Starts a TV episode download once M3u8Fetcher resolves a playlist. startDownloadTask runs on the
 * AsyncExecutor because it creates the Aria task and writes to the bean cache. onError does
 * nothing, so a failed fetch reports no state to the caller's StateCallback.
 */
package movie.cast.tv.play.app.download;

import app.download.AsyncExecutor;
import movie.cast.tv.play.app.download.bean.M3U8ListInfoBean;
import movie.cast.tv.play.app.download.bean.MovieTVInfoBean;

public final class TvDownloadStarter implements M3u8Fetcher.PlaylistCallback {

    public final DownloadMovieService service;
    public final MovieTVInfoBean bean;
    public final DownloadMovieService.StateCallback callback;


    public TvDownloadStarter(DownloadMovieService service, MovieTVInfoBean info, DownloadMovieService.StateCallback callback) {
        this.service = service;
        this.bean = info;
        this.callback = callback;
    }

    @Override
    public final void onPlaylist(M3U8ListInfoBean playlist) {
        AsyncExecutor.getInstance().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        // The bean is already marked as TV, so startDownloadTask names the file by
                        // the combined show, season and episode key.
                        DownloadMovieService.startDownloadTask(service, playlist.url, bean, callback);
                    }
                });
    }


    @Override
    public final void onError() {
    }
}
