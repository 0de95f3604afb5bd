package com.blankj.utilcode.util;

import android.widget.Toast;

/** Shows a toast of the given length (Toast.LENGTH_SHORT or LENGTH_LONG). */
public final class h_2 implements Runnable {
    public final CharSequence text;
    public final int duration;

    public h_2(CharSequence text, int duration) {
        this.text = text;
        this.duration = duration;
    }

    @Override
    public void run() {
        if (l_2.app != null) {
            Toast.makeText(l_2.app, text, duration).show();
        }
    }
}
