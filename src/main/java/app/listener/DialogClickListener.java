/*
 * Dialog button handler that ignores which button was pressed and passes the value from f.b to
 * i_2.a.
 */
package app.listener;

import android.content.DialogInterface;

import com.blankj.utilcode.util.i_2;
import com.google.common.hash.f;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        i_2.a(f.b("", ""));
    }
}
