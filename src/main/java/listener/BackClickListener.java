package listener;

import android.view.View;

import movie.cast.tv.play.app.download.ui.DownloadVideoActivity;

/** The back arrow of the downloads screen: closes it. */
public final class BackClickListener implements View.OnClickListener {
    public final DownloadVideoActivity activity;

    public BackClickListener(DownloadVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
