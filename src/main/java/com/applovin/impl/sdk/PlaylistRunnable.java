package com.applovin.impl.sdk;

import movie.cast.tv.play.app.download.M3u8Fetcher;
import movie.cast.tv.play.app.download.bean.M3U8ListInfoBean;

/** Hands a media playlist to its callback (on the main thread, where it is posted). */
public final class PlaylistRunnable implements Runnable {
    public final M3u8Fetcher.PlaylistCallback callback;
    public final M3U8ListInfoBean playlist;
    public final int kind;

    public PlaylistRunnable(M3u8Fetcher.PlaylistCallback callback, M3U8ListInfoBean playlist, int kind) {
        this.callback = callback;
        this.playlist = playlist;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onPlaylist(playlist);
        }
    }
}
