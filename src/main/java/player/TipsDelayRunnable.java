package player;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import movie.cast.tv.play.app.ui.views.My_Player;

/** Ends the player's countdown tip and hands over to the callback (the ad step). */
public final class TipsDelayRunnable implements Runnable {

    public final My_Player player;
    public final Handler.Callback callback;

    public TipsDelayRunnable(My_Player player, Handler.Callback callback) {
        this.player = player;
        this.callback = callback;
    }

    @Override
    public void run() {
        player.tipsText.setVisibility(View.GONE);
        player.tipsShown = false;
        if (callback != null) {
            callback.handleMessage(new Message());
        }
    }
}
