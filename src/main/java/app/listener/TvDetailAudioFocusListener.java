/*
 * OnAudioFocusChangeListener for the TV detail screen whose handler ignores the focus change
 * value.
 */
package app.listener;

import android.media.AudioManager;

public final class TvDetailAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int focusChange) {
    }
}
