/*
 * Loads parsed search results into the search screen: every item is tagged with type 10, the
 * activity's movie list is replaced, and message 1 is sent to the handler.
 */
package app.listener;

import android.os.Message;

import app.callback.ResponseListener;
import movie.cast.tv.play.app.bean.SearchBean;
import movie.cast.tv.play.app.ui.activity.Search2Activity;

/**
 * Callback for search result parsing.
 * Sets each item's type to 10 and fills the activity's list.
 */
public final class SearchResultCallback implements ResponseListener {

    public final Search2Activity activity;

    public SearchResultCallback(Search2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object obj) {
        SearchBean searchBean = (SearchBean) obj;
        // Null or empty results return early and leave the previous list untouched.
        if (searchBean == null || searchBean.getMtt_list() == null || searchBean.getMtt_list().size() == 0) return;
        for (int i = 0; i < searchBean.getMtt_list().size(); i++) {
            searchBean.getMtt_list().get(i).setType(10);
        }
        activity.movieList.clear();
        activity.movieList.addAll(searchBean.getMtt_list());
        // The list is replaced even when recyclerView is null; only the handler message is skipped
        // then.
        if (activity.recyclerView != null) {
            Message message = new Message();
            message.what = 1;
            activity.handler.sendMessage(message);
        }
    }

    @Override
    public void onStatus(int i) {
    }
}
