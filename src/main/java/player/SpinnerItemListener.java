/*
 * Forwards only the selected position; it ignores the view and row id and does nothing when the
 * selection is cleared.
 */
package player;

import android.view.View;
import android.widget.AdapterView;

import movie.cast.tv.play.app.ui.views.My_Player;

/** The player's season spinner: a chosen season goes to the player's season listener. */
public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {

    public final My_Player player;

    public SpinnerItemListener(My_Player player) {
        this.player = player;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Spinner also calls this for its first selection, so the listener can get position 0
        // without a tap. With no listener, the choice is dropped.
        if (player.seasonListener != null) {
            player.seasonListener.onCallback(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
