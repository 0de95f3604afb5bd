package app.listener;

import android.view.View;
import android.widget.TextView;

import movie.cast.tv.play.app.ui.activity.SearchActivity;

/**
 * Click listener for recommended search tags.
 * Sets the tapped text into the input field and triggers a search.
 */
public final class SearchTagClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchTagClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.searchEditText.setText(((TextView) view).getText().toString());
        SearchActivity.startSearch(activity, ((TextView) view).getText().toString());
    }
}
