package app.listener;

import android.content.DialogInterface;

import app.log.PrefsStore;

/**
 * Dialog click listener that stores a flag and shows a toast.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PrefsStore.getInstance().putValue(com.google.common.hash.f.b("", ""), Boolean.TRUE);
        com.blankj.utilcode.util.i_2.a(com.google.common.hash.f.b("", ""));
    }
}
