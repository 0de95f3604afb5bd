/*
 * Lets a DownloadHelper.DoneCallback be used where a DownloadMovieService.StateCallback is
 * expected.
 */
package app.download;

import movie.cast.tv.play.app.download.DownloadHelper;
import movie.cast.tv.play.app.download.DownloadMovieService;

public final class DownloadCallbackAdapter implements DownloadMovieService.StateCallback {
    public final DownloadHelper.DoneCallback callback;

    public DownloadCallbackAdapter(DownloadHelper.DoneCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onState(int state) {
        // The state value is ignored: any reported state triggers onDone. A null callback turns
        // the report into a no-op.
        if (callback != null) {
            callback.onDone();
        }
    }
}
