package listener;

import android.content.Intent;
import android.view.View;

import movie.cast.tv.play.app.download.ui.DownloadVideoActivity;
import movie.cast.tv.play.app.download.ui.DownloadingActivity;

/** The running-task card of the downloads screen: opens the list of unfinished downloads. */
public final class RunningTaskClickListener implements View.OnClickListener {
    public final DownloadVideoActivity activity;

    public RunningTaskClickListener(DownloadVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, DownloadingActivity.class));
    }
}
