package com.blankj.utilcode.util;

import android.widget.Toast;

/** Shows a toast of the given length (Toast.LENGTH_SHORT or LENGTH_LONG). */
public final class ToastRunnable implements Runnable {
    public final CharSequence text;
    public final int duration;

    public ToastRunnable(CharSequence text, int duration) {
        this.text = text;
        this.duration = duration;
    }

    @Override
    public void run() {
        if (AppHolder.app != null) {
            Toast.makeText(AppHolder.app, text, duration).show();
        }
    }
}
