/*
 * Binds a download-list layout through the data-binding library. mapBindings collects the root
 * view and the views with the eighteen mapped ids into an array, and the private constructor
 * passes the child views to DownloadBindingBase, tags the root and marks the binding dirty. The
 * only state the three overrides share is dirtyFlags, guarded by the instance lock: invalidateAll
 * sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without writing to any view.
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

import movie.cast.tv.play.app.download.views.HorizontalProgressBarWithNumber;

public final class DownloadCompleteBinding extends DownloadBindingBase {
    /**
     * Maps each layout id to its slot in the bindings array; slot 0 holds the root layout, which
     * is why the ids start at 1.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before the
     * object is returned.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.back_image, 1);
        viewIndexMap.put(R.id.edit_text, 2);
        viewIndexMap.put(R.id.null_layout, 3);
        viewIndexMap.put(R.id.currDownloadLayout, 4);
        viewIndexMap.put(R.id.thumb_image, 5);
        viewIndexMap.put(R.id.task_number, 6);
        viewIndexMap.put(R.id.name, 7);
        viewIndexMap.put(R.id.progressBar, 8);
        viewIndexMap.put(R.id.speed, 9);
        viewIndexMap.put(R.id.fileSize, 10);
        viewIndexMap.put(R.id.del, 11);
        viewIndexMap.put(R.id.download_complete_list, 12);
        viewIndexMap.put(R.id.cache_hint, 13);
        viewIndexMap.put(R.id.cache_size_text, 14);
        viewIndexMap.put(R.id.available_text, 15);
        viewIndexMap.put(R.id.sel_del_layout, 16);
        viewIndexMap.put(R.id.select_all_action_text, 17);
        viewIndexMap.put(R.id.delete_text, 18);
    }

    public DownloadCompleteBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // The array size 19 is the eighteen mapped ids plus slot 0 for the root LinearLayout.
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, null, viewIndexMap));
    }

    // Receives the views found by mapBindings
    private DownloadCompleteBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order; for example, the
        // first is bindings[15], the view with id available_text.
        super(component, view, (TextView) bindings[15], (ImageView) bindings[1], (LinearLayout) bindings[13], (TextView) bindings[14], (LinearLayout) bindings[4], (TextView) bindings[18], (RecyclerView) bindings[12], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[7], (LinearLayout) bindings[3], (HorizontalProgressBarWithNumber) bindings[8], (LinearLayout) bindings[16], (TextView) bindings[17], (TextView) bindings[9], (TextView) bindings[6], (ImageView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the data-binding library find this binding again from its root view.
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

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
