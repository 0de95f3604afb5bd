package player;

import adapter.FilterListAdapter;
import listener.MenuItemListener;
import movie.cast.tv.play.app.bean.PlayerMenuBean;
import movie.cast.tv.play.app.ui.views.My_Player;

/** The player's episode menu: the player's episode list, a choice goes to its episode listener. */
public final class EpisodeAdapter extends FilterListAdapter<PlayerMenuBean> {

    public EpisodeAdapter(final My_Player player) {
        super(player.getContext(), player.episodeList);
        onItemClickListener = new MenuItemListener() {
            @Override
            public void onItemClick(int position) {
                if (player.episodeListener != null) {
                    player.episodeListener.onCallback(position);
                }
            }
        };
    }
}
