/*
 * Abstract data-binding base that stores nine child views in public final fields, assigned once by
 * its constructor and typed to match the casts that DownloadingBinding makes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DownloadingBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView subtitleText;

    /**
     * Field names don't follow layout ids: DownloadingBinding passes the available_text view as
     * headerText, edit_text as actionText and select_all_action_text as emptyText, so check the
     * ids before relying on a name.
     */
    public DownloadingBindingBase(Object obj, View view, TextView headerText, ImageView headerIcon, TextView subtitleText, TextView countText, RecyclerView listView, TextView actionText, LinearLayout actionLayout, TextView emptyText, LinearLayout footerLayout) {
        // Zero local fields means nothing in this binding is observed for changes.
        super(obj, view, 0);
        this.headerText = headerText;
        this.headerIcon = headerIcon;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.listView = listView;
        this.actionText = actionText;
        this.actionLayout = actionLayout;
        this.emptyText = emptyText;
        this.footerLayout = footerLayout;
    }
}
