package com.blankj.utilcode.util;

import android.widget.Toast;

/** Shows a short toast, on the main thread. */
public final class i_2 {

    private i_2() {
    }

    public static void a(CharSequence text) {
        HexAndMainThread.runOnMainThread(new ToastRunnable(text, Toast.LENGTH_SHORT));
    }
}
