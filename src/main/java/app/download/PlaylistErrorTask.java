/*
 * Reports a playlist failure by calling the callback's onError when run, and does nothing if no
 * callback was given.
 */
package app.download;

import movie.cast.tv.play.app.download.M3u8Fetcher;

public final class PlaylistErrorTask implements Runnable {
    public final M3u8Fetcher.PlaylistCallback callback;

    public PlaylistErrorTask(M3u8Fetcher.PlaylistCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (callback != null) {
            callback.onError();
        }
    }
}
