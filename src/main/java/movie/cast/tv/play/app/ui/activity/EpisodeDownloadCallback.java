/*
 * Turns an episode lookup, started by Tv_DetailActivity.downloadEpisodeOrPrompt, into a TV
 * download. onResult takes the play URL from the reply, then builds the show, season and episode
 * ids, a combined title and the cover from the activity's detail and season beans. It checks a
 * runtime permission and hands the job to the bound download service, binding the service first
 * when no connection exists. A DownloadResultCallback wraps this object so the finished download
 * is reported back with the same episode index and mode.
 */
package movie.cast.tv.play.app.ui.activity;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.MovieApplication;

import app.download.DownloadCallbackAdapter;

import app.callback.ResponseListener;

import com.blankj.utilcode.util.i_2;
import com.google.common.hash.f;

import movie.cast.tv.play.app.bean.TvEpisodeBean;
import movie.cast.tv.play.app.download.DownloadHelper;
import movie.cast.tv.play.app.download.DownloadMovieService;
import movie.cast.tv.play.app.download.StartTvDownloadConnection;

public final class EpisodeDownloadCallback implements ResponseListener {
    public final Tv_DetailActivity activity;
    public final int episodeIndex;
    public final int mode;

    @Override
    public final void onStatus(int status) {
        i_2.a(f.b("", ""));
    }

    @Override
    public final void onResult(Object result) {
        // An empty URL stops here, before any download is set up.
        String playUrl = Movie_DetailActivity.getPlayUrl((TvEpisodeBean) result);
        if (playUrl.isEmpty()) {
            i_2.a(f.b("", ""));
            return;
        }
        // seasonIndex must point inside the show's season list, and -1 means no season was chosen;
        // either failure skips the download without any notice. episodeIndex is used against
        // seasonBean's episode list without a range check.
        if (this.activity.seasonIndex < this.activity.detailBean.getSsn_list().size() && -1 != this.activity.seasonIndex) {
            String id = this.activity.detailBean.getId();
            String seasonId = "" + this.activity.detailBean.getSsn_list().get(this.activity.seasonIndex).getId();
            String episodeId = "" + this.activity.seasonBean.getEps_list().get(this.episodeIndex).getId();
            String title = this.activity.detailBean.getTitle() + f.b("", "")
                    + this.activity.detailBean.getSsn_list().get(this.activity.seasonIndex).getTitle()
                    + f.b("", "")
                    + this.activity.seasonBean.getEps_list().get(this.episodeIndex).getTitle();
            String cover = this.activity.detailBean.getCover();
            DownloadResultCallback resultCallback = new DownloadResultCallback(this);
            String permission = f.b("", "");
            // If the permission is not granted nothing is queued; only the notice call runs.
            if (ContextCompat.checkSelfPermission(MovieApplication.instance, permission) != PackageManager.PERMISSION_GRANTED) {
                i_2.a(f.b("", ""));
            } else {
                DownloadCallbackAdapter adapter = new DownloadCallbackAdapter(resultCallback);
                // downloadService is null while no connection to DownloadMovieService exists; in
                // that case the same seven arguments go into a StartTvDownloadConnection handed to
                // bindService.
                DownloadMovieService.DownloadBinder binder = DownloadHelper.downloadService;
                if (binder != null) {
                    binder.startTvDownload(id, seasonId, episodeId, playUrl, title, cover, adapter);
                } else {
                    DownloadMovieService.bindService(MovieApplication.instance,
                            new StartTvDownloadConnection(id, seasonId, episodeId, playUrl, title, cover, adapter));
                }
            }
        }
    }

    public EpisodeDownloadCallback(Tv_DetailActivity activity, int episodeIndex, int mode) {
        this.activity = activity;
        this.episodeIndex = episodeIndex;
        this.mode = mode;
    }
}
