/*
 * Turns a tap on a scrolling marquee item into a search: the tapped position indexes the list
 * given at construction, and that entry, cast to String, becomes the query.
 */
package app.listener;

import android.widget.TextView;

import com.sunfusheng.marqueeview.MarqueeView;

import java.util.List;

import movie.cast.tv.play.app.ui.activity.MainMoviesActivity;

public final class MarqueeItemListener implements MarqueeView.OnItemClickListener {

    public final MainMoviesActivity activity;
    public final List list;

    public MarqueeItemListener(MainMoviesActivity a, List l) {
        this.activity = a;
        this.list = l;
    }

    @Override
    public void onItemClick(int position, TextView textView) {
        SearchLauncher.startSearch(activity, (String) list.get(position));
    }
}
