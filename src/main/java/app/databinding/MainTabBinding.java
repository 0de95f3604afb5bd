/*
 * Data binding for a layout whose ids include appBar, banner, tab_layout and view_pager.
 * mapBindings locates the CoordinatorLayout root and the five mapped views, and the constructor
 * uses only the root, because BannerBindingBase takes no view arguments. After tagging,
 * invalidateAll sets dirtyFlags to 1 and schedules a rebind; executeBindings clears the flag and
 * writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.movzy.doxcy.rivoxy.movie.R;

public final class MainTabBinding extends BannerBindingBase {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.appBar, 1);
        viewIndexMap.put(R.id.banner_layout, 2);
        viewIndexMap.put(R.id.banner, 3);
        viewIndexMap.put(R.id.tab_layout, 4);
        viewIndexMap.put(R.id.view_pager, 5);
    }

    public MainTabBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Six slots: the five ids above plus slot 0, where the root CoordinatorLayout lands.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIndexMap));
    }

    // Receives the views found by mapBindings
    private MainTabBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so the library can recover this binding from the root
        // view.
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
