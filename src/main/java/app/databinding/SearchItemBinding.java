/*
 * Binds a search-result row with a ConstraintLayout root and six views with ids, placed in slots 1
 * to 6 by a seven-slot mapBindings call. The private constructor uses only slot 0: it retags the
 * root, registers this binding and requests a first rebind. After that, dirtyFlags drives
 * hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.movzy.doxcy.rivoxy.movie.R;

public final class SearchItemBinding extends SearchItemBaseBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.contentView, 1);
        viewIndexMap.put(R.id.image, 2);
        viewIndexMap.put(R.id.title, 3);
        viewIndexMap.put(R.id.hot, 4);
        viewIndexMap.put(R.id.quality, 5);
        // Six ids plus the root make seven slots, so the count in the constructor must grow with
        // this map.
        viewIndexMap.put(R.id.rate, 6);
    }

    public SearchItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings runs before the private constructor so its array can be passed in alongside
        // the view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIndexMap));
    }

    // Receives the views found by mapBindings
    private SearchItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        ((ConstraintLayout) bindings[0]).setTag(com.google.common.hash.f.b("", ""));
        view.setTag(R.id.dataBinding, this);
        // invalidateAll moves dirtyFlags from -1 to 1 and calls requestRebind, so
        // hasPendingBindings stays true until executeBindings clears it.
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
