/*
 * Builds a title-less dialog in onCreate. The no-title feature is requested before setContentView,
 * because Android requires window features before content. The device_id text is then filled from
 * DeviceInfo.getStoredId.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.movzy.doxcy.rivoxy.movie.R;

import app.log.DeviceInfo;

/** The about dialog's hidden page: shows this device's stored id. */
public final class HiddenDialog extends Dialog {
    public HiddenDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_hidden);
        ((TextView) findViewById(R.id.device_id)).setText(DeviceInfo.getStoredId());
    }
}
