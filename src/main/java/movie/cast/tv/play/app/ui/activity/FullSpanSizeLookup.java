/*
 * Gives every grid position a span of one, so in the one-column grid Tv_DetailActivity sets up
 * each item takes a full row.
 */
package movie.cast.tv.play.app.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;

public final class FullSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    @Override
    public final int getSpanSize(int position) {
        return 1;
    }
}
