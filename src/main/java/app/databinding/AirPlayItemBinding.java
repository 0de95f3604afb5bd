/*
 * Binds a row whose ConstraintLayout root holds a TextView with id title. The constructor maps the
 * views, retags the root, registers this binding and marks it dirty. dirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.movzy.doxcy.rivoxy.movie.R;

public final class AirPlayItemBinding extends AirPlayItemBaseBinding {
   @Nullable
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // The view with id title fills slot 1 of the bindings array; slot 0 holds the root.
      viewsWithIds.put(R.id.title, 1);
   }

   public AirPlayItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      super(component, view);
      // The array has 2 slots, and the casts below throw ClassCastException if the layout's views
      // change type.
      Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, viewsWithIds);
      TextView title = (TextView)bindings[1];
      ConstraintLayout root = (ConstraintLayout)bindings[0];
      root.setTag(com.google.common.hash.f.b("", ""));
      // Storing this under R.id.dataBinding lets DataBindingUtil.getBinding(view) return this
      // binding.
      view.setTag(com.movzy.doxcy.rivoxy.movie.R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // No values are written to views, so executing only clears the flag.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
