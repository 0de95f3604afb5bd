/*
 * Plain holder for a download list row. The constructor caches the context, the title view and the
 * download-state icon. It keeps the base class's empty bind, so filling those fields is left to
 * the code that holds this holder.
 */
package app.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.movzy.doxcy.rivoxy.movie.R;

public final class DownloadViewHolder<T ,V>  extends BaseViewHolder
{
    public Context context;
    public static final int VIEW_TYPE = 0;

    public TextView titleView;
    public ImageView downloadStateView;

    public DownloadViewHolder(View view)
    {
        super(view);
        context = view.getContext();

        titleView = view.findViewById(R.id.tv_title);
        downloadStateView = view.findViewById(R.id.downloadState);
    }
}
