/*
 * OnAudioFocusChangeListener for the movie detail screen that never reads the focus change code.
 */
package app.listener;

import android.media.AudioManager;

public final class MovieDetailAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    @Override
    public void onAudioFocusChange(int i) {
        // Focus changes are ignored.
    }
}
