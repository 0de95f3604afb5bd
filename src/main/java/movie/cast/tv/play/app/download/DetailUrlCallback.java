/*
 * Turns a detail response into a download URL and passes it to a UrlCallback on the main thread;
 * onStatus and onResult ignore their input.
 */
package movie.cast.tv.play.app.download;

import android.text.TextUtils;

import app.callback.ArrayResponseListener;

import movie.cast.tv.play.app.bean.DetailBean;

public final class DetailUrlCallback implements ArrayResponseListener {
    public final DownloadHelper.UrlCallback callback;

    public DetailUrlCallback(DownloadHelper.UrlCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStatus(int code) {

    }

    @Override
    public void onResult(Object data) {

    }

    @Override
    public void onResults(Object... data) {
        // Nothing is sent unless at least two values arrive, and only the first is read, as a
        // DetailBean.
        if (data.length > 1) {
            DetailBean detailBean = (DetailBean) data[0];

            String url = detailBean.getMflx_vid();
            // mflx_vid wins when non-empty; cflink is used only when mflx_vid is empty.
            if (detailBean.getMflx_vid().length() > 0) {
                url = detailBean.getMflx_vid();
            } else if (detailBean.getCflink().length() > 0) {
                url = detailBean.getCflink();
            }

            if (!TextUtils.isEmpty(url)) {
                String finalUrl = url;
                // Posting to mainHandler runs onUrl on the UI thread whichever thread delivered
                // the response.
                DownloadHelper.mainHandler.post(() -> callback.onUrl(finalUrl));
            }
        }
    }
}
