/*
 * Picks a download URL from an episode response and forwards it to a UrlCallback on the calling
 * thread, unlike DetailUrlCallback, which posts to the main thread.
 */
package movie.cast.tv.play.app.download;

import android.text.TextUtils;

import app.callback.ResponseListener;

import movie.cast.tv.play.app.bean.TvEpisodeBean;

public final class TvEpisodeUrlCallback implements ResponseListener {

    public final DownloadHelper.UrlCallback listener;

    public TvEpisodeUrlCallback(DownloadHelper.UrlCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onStatus(int code) {
        //noop
    }

    @Override
    public void onResult(Object episode) {
        String url = "";
        TvEpisodeBean tvEpisodeBean = (TvEpisodeBean) episode;
        // mflx_vid wins when non-empty; cflink is used only otherwise, and if both are empty
        // nothing is sent.
        if (tvEpisodeBean.getMflx_vid().length() > 0) {
            url = tvEpisodeBean.getMflx_vid();
        } else if (tvEpisodeBean.getCflink().length() > 0) {
            url = tvEpisodeBean.getCflink();
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // With no listener the URL is simply dropped.
        if (listener != null) {
            listener.onUrl(url);
        }
    }
}
