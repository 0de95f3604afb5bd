package app.listener;

import android.view.View;

import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;

/**
 * Click listener for toggling panel visibility.
 * When visible, hides panel and header; when hidden, shows them.
 */
public final class ToggleVisibilityListener implements View.OnClickListener {

    public final MainMoviesActivity activity;

    public ToggleVisibilityListener(MainMoviesActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        if (activity.binding.adSubtitle.getVisibility() == View.VISIBLE) {
            activity.binding.adSubtitle.setVisibility(View.GONE);
            activity.binding.adTitle.setVisibility(View.GONE);
        } else {
            activity.binding.adSubtitle.setVisibility(View.VISIBLE);
            activity.binding.adTitle.setVisibility(View.VISIBLE);
        }
    }
}
