package j8;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/** A dialog that tells the user a message; a tap outside or back closes it. */
public final class LoadingDialog {
    public static Dialog create(Context context, String message) {
        return new AlertDialog.Builder(context).setMessage(message).setCancelable(true).create();
    }
}
