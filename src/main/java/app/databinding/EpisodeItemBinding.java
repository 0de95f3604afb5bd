/*
 * Binds a row whose LinearLayout root holds a TextView tv_title and an ImageView downloadState.
 * The views are located, but no values are written to them. dirtyFlags starts at -1, invalidateAll
 * sets it to 1, executeBindings clears it, and hasPendingBindings reads it.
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

import com.movzy.doxcy.rivoxy.movie.R;

public final class EpisodeItemBinding extends EpisodeItemBaseBinding {
   @Nullable
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(R.id.tv_title, 1);
      // The two ids map to slots 1 and 2, and mapBindings is sized 3 so that slot 0 holds the
      // root.
      viewsWithIds.put(R.id.downloadState, 2);
   }

   public EpisodeItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      super(component, view);
      Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, viewsWithIds);
      ImageView downloadState = (ImageView)bindings[2];
      TextView tvTitle = (TextView)bindings[1];
      LinearLayout root = (LinearLayout)bindings[0];
      // Clearing the root's plain tag removes the layout tag that mapBindings read. Only the
      // R.id.dataBinding tag set below remains.
      root.setTag(null);
      view.setTag(R.id.dataBinding, this);
      // invalidateAll moves dirtyFlags from -1 to 1 and schedules a rebind through requestRebind.
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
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
