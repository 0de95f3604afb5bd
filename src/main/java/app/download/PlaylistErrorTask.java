package app.download;

import movie.cast.tv.play.app.download.M3u8Fetcher;

public final class PlaylistErrorTask implements Runnable {
    public final M3u8Fetcher.PlaylistCallback task;

    public PlaylistErrorTask(M3u8Fetcher.PlaylistCallback task) {
        this.task = task;
    }

    @Override
    public final void run() {
        if (task != null) {
            task.onError();
        }
    }
}
