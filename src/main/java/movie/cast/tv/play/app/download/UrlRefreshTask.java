/*
 * Runs on the main thread after a failed download to get a fresh play URL and point the existing
 * Aria task at it. It first posts a FreshUrlEvent for the file. A TV bean whose key holds the
 * separator gets an episode request; anything else gets a detail request on a new thread. Both
 * paths pass the URL through M3u8Fetcher, broadcast the result as a FreshTaskUrlEvent and update
 * the task. The task is resumed, or restarted with its fail count reset once retryCount passes 15.
 */
package movie.cast.tv.play.app.download;

import android.text.TextUtils;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.target.HttpNormalTarget;

import app.data.DetailRequestTask;
import app.data.TvEpisodeRequests;
import app.download.M3U8Manager;
import app.download.MovieInfoCache;
import org.greenrobot.eventbus.EventBus;
import event.RefreshEvent;
import movie.cast.tv.play.app.download.bean.FreshTaskUrlEvent;
import movie.cast.tv.play.app.download.bean.FreshUrlEvent;
import movie.cast.tv.play.app.download.bean.M3U8ListInfoBean;
import movie.cast.tv.play.app.download.bean.MovieTVInfoBean;

public final class UrlRefreshTask implements Runnable {
    public final DownloadMovieService service;
    public final DownloadEntity entity;
    public final MovieTVInfoBean bean;
    public final String vodId;
    /**
     * Fail count passed in by the listener proxy; values above 15 switch from resume to restart.
     */
    public final int retryCount;

    public UrlRefreshTask(DownloadMovieService service, //
                          DownloadEntity entity, MovieTVInfoBean bean, String vodId, //
                          int retryCount) {
        this.service = service;
        this.entity = entity;
        this.bean = bean;
        this.vodId = vodId;
        this.retryCount = retryCount;
    }


    @Override
    public final void run() {

        FreshUrlEvent freshUrlEvent = new FreshUrlEvent();
        freshUrlEvent.fileName = this.entity.getFileName();

        EventBus.getDefault().post(freshUrlEvent);

        // Only TV keys containing the separator take this path; other TV beans fall through to the
        // detail request.
        if (bean.isTV() && this.vodId.contains(com.google.common.hash.f.b("", ""))) {

            String split = com.google.common.hash.f.b("", "");
            String[] episodeArray = this.vodId.split(split);
            String episodeId = "";
            // Only a key that splits into exactly three parts gives an episode id: for parts t, s,
            // e the id is e. Any other count leaves it empty and the method returns without
            // refreshing.
            if (episodeArray.length == 3) {
                episodeId = episodeArray[2];
            }

            if (TextUtils.isEmpty(episodeId)) {
                return;
            }

            TvEpisodeRequests.startEpisodeRequest(episodeId, new TvEpisodeUrlCallback(new DownloadHelper.UrlCallback() {
                @Override
                public void onUrl(String playUrl) {
                    // M3u8Fetcher rejects calls while another fetch is running, and the empty
                    // onError below leaves the task unchanged in that case.
                    M3u8Fetcher.fetch(playUrl, new M3u8Fetcher.PlaylistCallback() {
                        @Override
                        public void onPlaylist(M3U8ListInfoBean listInfoBean) {
                            String newUrl = listInfoBean.url;
                            FreshTaskUrlEvent freshTaskUrlEvent = new FreshTaskUrlEvent();
                            freshTaskUrlEvent.fileName = entity.getFileName();
                            freshTaskUrlEvent.url = newUrl;
                            EventBus.getDefault().post(freshTaskUrlEvent);

                            long taskId = entity.getId();

                            // With retryCount 16 the task is restarted and its stored fail count
                            // reset; with 15 or less it is only resumed on the new URL.
                            if (retryCount > 15) {

                                HttpNormalTarget target = service.downloadReceiver.load(taskId);
                                target.m3u8VodOption(M3U8Manager.getInstance().vodOption);
                                target.updateUrl(newUrl).reStart();

                                MovieInfoCache.resetFailureCount(entity);
                                // Posted only on the restart path, after the fail count has been
                                // reset.
                                EventBus.getDefault().post(new RefreshEvent());
                            } else {

                                HttpNormalTarget target = service.downloadReceiver.load(taskId);
                                target.m3u8VodOption(M3U8Manager.getInstance().vodOption);
                                target.updateUrl(newUrl).resume();
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            }));
        } else {
            // Runs the detail request on its own thread; the fetch result still arrives on the
            // main handler.
            new Thread(new DetailRequestTask(vodId, new DetailUrlCallback(new DownloadHelper.UrlCallback() {
                @Override
                public void onUrl(String playUrl) {
                    M3u8Fetcher.fetch(playUrl, new M3u8Fetcher.PlaylistCallback() {
                        @Override
                        public void onPlaylist(M3U8ListInfoBean listInfoBean) {
                            String newUrl = listInfoBean.url;
                            FreshTaskUrlEvent freshTaskUrlEvent = new FreshTaskUrlEvent();
                            freshTaskUrlEvent.fileName = entity.getFileName();
                            freshTaskUrlEvent.url = newUrl;
                            EventBus.getDefault().post(freshTaskUrlEvent);

                            // Same threshold as the TV path: more than 15 failures restart the
                            // task, fewer resume it.
                            if (retryCount > 15) {

                                long taskId = entity.getId();
                                HttpNormalTarget target = service.downloadReceiver.load(taskId);
                                target.m3u8VodOption(M3U8Manager.getInstance().vodOption);
                                target.updateUrl(newUrl).reStart();
                                MovieInfoCache.resetFailureCount(entity);
                                EventBus.getDefault().post(new RefreshEvent());
                            } else {

                                long taskId = entity.getId();
                                HttpNormalTarget target = service.downloadReceiver.load(taskId);
                                target.m3u8VodOption(M3U8Manager.getInstance().vodOption);
                                target.updateUrl(newUrl).resume();
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            }))).start();
        }
    }
}
