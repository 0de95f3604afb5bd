/*
 * Binds a layout whose only view is the root TextView, found by a one-slot mapBindings call with
 * no id map. The constructor passes that view straight to the superclass, clears its plain tag,
 * registers this binding on the view and marks it dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.movzy.doxcy.rivoxy.movie.R;

public final class SubtitleItemBinding extends SubtitleItemBaseBinding {
    public long dirtyFlags = -1L;

    public SubtitleItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings runs inside the super call, so slot 0 must be a TextView or construction
        // fails with ClassCastException.
        super(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.labelText.setTag(null);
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
            // 1 replaces the initial -1, and any non-zero value reads as pending.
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
