/*
 * Update prompt that sends the user to a store listing for targetPackage, or for this app when
 * targetPackage is empty. Callers set forceUpdate and message before the dialog is created,
 * because onCreate reads them once. Forced updates hide the cancel button and block cancelling,
 * and an empty message hides the content text. The root view and the OK button both run the same
 * store path.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.movzy.doxcy.rivoxy.movie.R;
import com.safedk.android.utils.Logger;

public final class UpdateDialog extends Dialog {
    public Context context;
    public TextView messageView;
    /**
     * When true, cancel is hidden, cancelling is blocked, and taps on the root view or OK dismiss
     * the dialog only if opening the store fails.
     */
    public boolean forceUpdate = false;
    public View rootView;
    public TextView okButton;
    public String targetPackage = "";
    public String message = "";

    public UpdateDialog(Context context) {
        super(context);
        this.context = context;
    }

    // Opens the store page for the package, falling back to a plain view intent.
    public final boolean openStore(final Context context, String pkg) {
        // A null or empty package name returns false without trying any intent.
        if (TextUtils.isEmpty(pkg)) {
            return false;
        }

        Intent goIntent = null;
        try {
            goIntent = new Intent(com.google.common.hash.f.b("", ""));
            goIntent.setPackage(com.google.common.hash.f.b("", ""));
            goIntent.setData(Uri.parse(com.google.common.hash.f.b("", "") + pkg));
            goIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(context, goIntent);
        } catch (ActivityNotFoundException e1) {
            try {
                goIntent = new Intent(com.google.common.hash.f.b("", ""), Uri.parse(com.google.common.hash.f.b("", "") + pkg));
                startActivity(context, goIntent);
            } catch (Throwable e) {
                e.printStackTrace();
                return false;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.update_dialog);

        // Cancelability is fixed at creation from forceUpdate, while the click handlers read the
        // field again on each tap.
        setCancelable(!forceUpdate);

        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        rootView = findViewById(R.id.rootview);

        rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A forced update keeps the dialog up, but if openStore returns false it is
                // dismissed anyway, so a failed store jump closes it even when forced.
                if (!forceUpdate) {
                    dismiss();
                }
                if (openStore(context, !TextUtils.isEmpty(targetPackage) ? targetPackage : (context.getPackageName()))) {

                } else {
                    dismiss();
                }
            }
        });

        okButton = findViewById(R.id.ok);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!forceUpdate) {
                    dismiss();
                }
                if (openStore(
                        context,
                        !TextUtils.isEmpty(targetPackage) ? targetPackage : (context.getPackageName())
                )) {

                } else {
                    dismiss();
                }
            }
        });

        messageView = findViewById(R.id.content);
        // An empty message hides the content view entirely instead of showing a blank line.
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
            okButton.setText(com.google.common.hash.f.b("", ""));
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
            okButton.setText(com.google.common.hash.f.b("", ""));
        }

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismiss();
            }
        });

        if (forceUpdate) {
            findViewById(R.id.cancel).setVisibility(View.GONE);
        }
    }

    public static void startActivity(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
