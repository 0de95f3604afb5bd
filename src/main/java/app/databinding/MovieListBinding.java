/*
 * Data binding for a layout whose ids include swipeRefreshLayout, rvMovies, tipsLayout,
 * errorLayout, nullLayout and loadLayout. mapBindings collects nine slots, but the constructor
 * uses only the ConstraintLayout root in slot 0, since MovieListBaseBinding takes no views. The
 * constructor tags the root and calls invalidateAll; after that, dirtyFlags, guarded by the
 * instance lock, stays nonzero until executeBindings clears it, and no view changes are made.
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

public final class MovieListBinding extends MovieListBaseBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Holds -1 at field initialisation, then 1 after the constructor's invalidateAll;
     * hasPendingBindings treats any nonzero value the same way.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.swipeRefreshLayout, 1);
        viewIndexMap.put(R.id.rvMovies, 2);
        viewIndexMap.put(R.id.tipsLayout, 3);
        viewIndexMap.put(R.id.errorLayout, 4);
        viewIndexMap.put(R.id.refreshBtn, 5);
        viewIndexMap.put(R.id.nullLayout, 6);
        viewIndexMap.put(R.id.loadLayout, 7);
        viewIndexMap.put(R.id.bannerView, 8);
    }

    public MovieListBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Nine slots: the eight ids from viewIndexMap plus slot 0 for the root.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIndexMap));
    }

    // Receives the views found by mapBindings
    private MovieListBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
