/*
 * Binds the downloading-list layout: mapBindings gathers the root and the views with the eleven
 * mapped ids, and the private constructor hands the children to DownloadingBindingBase, tags the
 * root and marks the binding dirty. A single dirtyFlags word under the instance lock links the
 * overrides: invalidateAll sets it to 1 and calls requestRebind, hasPendingBindings is true while
 * it is nonzero, and executeBindings resets it to 0 without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.movzy.doxcy.rivoxy.movie.R;

public final class DownloadingBinding extends DownloadingBindingBase {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.back_image, 1);
        viewIndexMap.put(R.id.title, 2);
        viewIndexMap.put(R.id.edit_text, 3);
        viewIndexMap.put(R.id.all_action_btn, 4);
        viewIndexMap.put(R.id.downloading_list, 5);
        viewIndexMap.put(R.id.space_hint, 6);
        viewIndexMap.put(R.id.cache_size_text, 7);
        viewIndexMap.put(R.id.available_text, 8);
        viewIndexMap.put(R.id.sel_del_layout, 9);
        viewIndexMap.put(R.id.select_all_action_text, 10);
        viewIndexMap.put(R.id.delete_text, 11);
    }

    public DownloadingBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // The size 12 covers the eleven ids mapped above plus slot 0 for the root.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, viewIndexMap));
    }

    // Receives the views found by mapBindings
    private DownloadingBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots reach the base fields by position, not by name: bindings[8] (available_text)
        // becomes headerText and bindings[6] (space_hint) becomes footerLayout.
        super(component, view, (TextView) bindings[8], (ImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[11], (RecyclerView) bindings[5], (TextView) bindings[3], (LinearLayout) bindings[9], (TextView) bindings[10], (LinearLayout) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // requestRebind only schedules the work; executeBindings runs later, when the library
        // executes the pending bindings.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
