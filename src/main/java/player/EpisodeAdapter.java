/*
 * Reads rows straight from player.episodeList without copying, so any change to that list needs a
 * notify call. Each bind sets the title, colors the selected row orange_grey, wires the row click
 * and sets the download icon from downloadStatus. downloadStatus has data only when the player's
 * context is a Tv_DetailActivity; anywhere else every row gets the plain download icon.
 */
package player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.movzy.doxcy.rivoxy.movie.R;

import app.log.DownloadUtils;
import movie.cast.tv.play.app.bean.PlayerMenuBean;
import movie.cast.tv.play.app.ui.activity.Tv_DetailActivity;
import movie.cast.tv.play.app.ui.views.My_Player;

/**
 * The player's episode menu: a row plays its episode (episode listener), its icon shows the
 * episode's download state and, while not downloaded, downloads it (download listener).
 */
public final class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeHolder> {

    public final My_Player player;

    public EpisodeAdapter(My_Player player) {
        this.player = player;
    }

    @Override
    public int getItemCount() {
        return player.episodeList.size();
    }

    @NonNull
    @Override
    public EpisodeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_epslist, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeHolder holder, final int position) {
        PlayerMenuBean bean = player.episodeList.get(position);
        // String.valueOf turns null data into the text "null" instead of throwing.
        holder.title.setText(String.valueOf(bean.getData()));
        holder.title.setTextColor(holder.itemView.getResources().getColor(bean.getIsSelected() ? R.color.orange_grey : R.color.white));
        // The click reports the position captured at bind time, so an insert or removal needs a
        // rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player.episodeListener != null) {
                    player.episodeListener.onCallback(position);
                }
            }
        });
        // Statuses 1 and 2 show their icons and clear the click listener, which recycled holders
        // need because they may still carry an earlier row's listener. Any other value shows the
        // download icon, and a click reports the position.
        int status = downloadStatus(position);
        if (status == 1) {
            holder.downloadState.setImageResource(R.mipmap.icon_download_state_ing);
            holder.downloadState.setOnClickListener(null);
        } else if (status == 2) {
            holder.downloadState.setImageResource(R.mipmap.icon_download_state_ok);
            holder.downloadState.setOnClickListener(null);
        } else {
            holder.downloadState.setImageResource(R.mipmap.icon_download);
            holder.downloadState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (player.downloadListener != null) {
                        player.downloadListener.onCallback(position);
                    }
                }
            });
        }
    }

    // The rows are the shown season's episodes of the TV screen that holds the player.
    public final int downloadStatus(int position) {
        if (!(player.getContext() instanceof Tv_DetailActivity)) {
            return 0;
        }
        Tv_DetailActivity activity = (Tv_DetailActivity) player.getContext();
        // Missing detail or season data, or a position past the season's episode list, counts as
        // status 0.
        if (activity.detailBean == null || activity.seasonBean == null || activity.seasonBean.getEps_list() == null
                || position >= activity.seasonBean.getEps_list().size()) {
            return 0;
        }
        // Ids become strings by concatenation: show 12 and episode 7 give "12" and "7".
        return DownloadUtils.getTaskStatusFor("" + activity.detailBean.getId(), activity.getSeasonId(),
                "" + activity.seasonBean.getEps_list().get(position).getId());
    }

    /**
     * Caches the title and icon views so that each bind skips the findViewById lookups.
     */
    public static final class EpisodeHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView downloadState;

        public EpisodeHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            downloadState = view.findViewById(R.id.downloadState);
        }
    }
}
