package app.listener;

import android.view.View;

import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;

/**
 * Click listener that passes the clicked view's tag index to the activity.
 */
public final class MainAdClickListener implements View.OnClickListener {

    public final MainMoviesActivity activity;

    public MainAdClickListener(MainMoviesActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        int index = (int) view.getTag();
        MainMoviesActivity.openAdApp(activity, index);
    }
}
