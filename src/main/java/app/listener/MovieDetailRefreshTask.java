/*
 * Sends message code 103 to the movie detail activity's handler, so the refresh it stands for runs
 * through that handler.
 */
package app.listener;

import android.os.Message;

import androidx.annotation.NonNull;

import movie.cast.tv.play.app.ui.activity.Movie_DetailActivity;

public final class MovieDetailRefreshTask implements Runnable {

    public final Movie_DetailActivity activity;

    public MovieDetailRefreshTask(@NonNull Movie_DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 103;
        activity.handler.sendMessage(message);
    }

}
