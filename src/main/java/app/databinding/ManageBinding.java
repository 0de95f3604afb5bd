/*
 * Data binding for a layout with ids btn_back, btn_edit, btn_all, btn_del and rv_search.
 * mapBindings fills nine slots, and the constructor passes five children to ManageBindingBase,
 * tags the root and calls invalidateAll. dirtyFlags, read and written only under the instance
 * lock, is the whole rebind state: it is set to 1 to request work and cleared by executeBindings,
 * which assigns nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.movzy.doxcy.rivoxy.movie.R;

public final class ManageBinding extends ManageBindingBase {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.btn_back, 1);
        viewIndexMap.put(R.id.title, 2);
        viewIndexMap.put(R.id.btn_edit, 3);
        viewIndexMap.put(R.id.rv_search, 4);
        viewIndexMap.put(R.id.bottomBtns, 5);
        viewIndexMap.put(R.id.btn_all, 6);
        viewIndexMap.put(R.id.btn_del, 7);
        viewIndexMap.put(R.id.bannerView, 8);
    }

    public ManageBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Nine slots: the eight mapped ids plus slot 0 for the root.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIndexMap));
    }

    // Receives the views found by mapBindings
    private ManageBinding(DataBindingComponent component, View view, Object[] bindings) {
        // bottomBtns (slot 5) becomes rootLayout, btn_all and btn_del become leftIcon and
        // centerIcon, btn_edit becomes rightIcon and rv_search becomes listView; the actual root
        // view is in slot 0.
        super(component, view, (LinearLayout) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[3], (RecyclerView) bindings[4]);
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

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
