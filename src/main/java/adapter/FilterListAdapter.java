/*
 * RecyclerView adapter whose rows pick their holder and layout from each item's getType value.
 * onCreateViewHolder maps the TYPE_ constants to holder classes and layouts. onBindViewHolder sets
 * one click listener on both the row view and the holder, then calls bind and bindPosition. A
 * click reports only the bound position to onItemClickListener.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.movzy.doxcy.rivoxy.movie.R;

import java.util.List;

import app.viewholder.AirPlayDeviceViewHolder;
import app.viewholder.BaseViewHolder;
import app.viewholder.ClipboardViewHolder;
import app.viewholder.DetailViewHolder;
import app.viewholder.FilterViewHolder;
import app.viewholder.HistoryViewHolder;
import app.viewholder.MttViewHolder;
import app.viewholder.NativeAdViewHolder;
import app.viewholder.PlayerMenuViewHolder;
import app.viewholder.RelatedViewHolder;
import app.viewholder.SubtitleViewHolder;
import app.viewholder.TvEpisodeViewHolder;
import listener.MenuItemListener;
import movie.cast.tv.play.app.bean.BaseBean;

/** The one list adapter of the app: each row's holder and layout follow its {@link BaseBean#getType()}. */
public class FilterListAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * These values must equal what BaseBean.getType returns for each row kind; TYPE_RELATED and
     * any unknown value both reach the default case.
     */
    public static final int TYPE_RELATED = 0;
    public static final int TYPE_AD = 1;
    public static final int TYPE_SEARCH = 2;
    public static final int TYPE_DETAIL = 3;
    public static final int TYPE_MOVIE = 4;
    public static final int TYPE_MENU = 5;
    public static final int TYPE_EPISODE = 6;
    public static final int TYPE_HISTORY = 7;
    public static final int TYPE_AIRPLAY = 8;
    public static final int TYPE_SUBTITLE = 9;
    public static final int TYPE_CLIPBOARD = 10;

    public Context context;
    public List<T> items;
    /**
     * Optional; while it is null, row clicks are ignored.
     */
    public MenuItemListener onItemClickListener;

    public FilterListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Every item must be a BaseBean, or this cast throws; T itself is not constrained.
        return ((BaseBean) items.get(position)).getType();
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind is ever requested on it.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Views are inflated with attachToRoot false because RecyclerView attaches them itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_AD:
                return new NativeAdViewHolder(inflater.inflate(R.layout.layout_item_mrec, parent, false));
            case TYPE_SEARCH:
                return new MttViewHolder(inflater.inflate(R.layout.layout_item_search, parent, false));
            case TYPE_DETAIL:
                return new DetailViewHolder(inflater.inflate(R.layout.layout_movies_info, parent, false));
            case TYPE_MOVIE:
                return new FilterViewHolder(inflater.inflate(R.layout.layout_movie_item, parent, false));
            case TYPE_MENU:
                return new PlayerMenuViewHolder(inflater.inflate(R.layout.layout_item_menu, parent, false));
            case TYPE_EPISODE:
                return new TvEpisodeViewHolder(inflater.inflate(R.layout.layout_item_epslist, parent, false));
            case TYPE_HISTORY:
                return new HistoryViewHolder(inflater.inflate(R.layout.layout_item_history, parent, false));
            case TYPE_AIRPLAY:
                return new AirPlayDeviceViewHolder(inflater.inflate(R.layout.layout_item_airplay, parent, false));
            case TYPE_SUBTITLE:
                return new SubtitleViewHolder(inflater.inflate(R.layout.layout_item_subtitle, parent, false));
            // Clipboard rows share layout_item_search2 with the default related rows but use a
            // different holder.
            case TYPE_CLIPBOARD:
                return new ClipboardViewHolder(inflater.inflate(R.layout.layout_item_search2, parent, false));
            default:
                return new RelatedViewHolder(inflater.inflate(R.layout.layout_item_search2, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The position is captured at bind time, so if rows move without a rebind, a click reports
        // the old index.
        final int index = position;
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(index);
                }
            }
        };
        holder.itemView.setOnClickListener(click);
        holder.setClickListener(click);
        // bind runs before bindPosition, and both get the same item.
        holder.bind(items.get(position));
        holder.bindPosition(items.get(position), position);
    }
}
