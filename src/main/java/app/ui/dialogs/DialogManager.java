/*
 * Holds one lazily created manager that tracks an MrecAdDialog. showDialog shows that dialog
 * unless the user is VIP, and dismissDialog closes it and drops the manager, so the next access
 * builds a new one.
 */
package app.ui.dialogs;

import app.data.AdConfig;

public final class DialogManager {
    public MrecAdDialog dialog;
    public static volatile DialogManager instance;

    public static void dismissDialog() {
        if (getInstance().dialog != null) {
            getInstance().dialog.dismiss();
            getInstance().dialog = null;
        }

        instance = null;
    }

    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized(DialogManager.class) {
                instance = new DialogManager();
            }
        }

        return instance;
    }

    public static void showDialog() {
        if (AdConfig.isVip) return;

        if (getInstance().dialog != null) getInstance().dialog.show();
    }
}
