/*
 * Menu click listener whose onItemClick does nothing, used for list rows whose taps are ignored.
 */
package movie.cast.tv.play.app.ui.views;

import listener.MenuItemListener;

public final class EmptyItemListener implements MenuItemListener {
    @Override
    public final void onItemClick(int position) {
    }
}
