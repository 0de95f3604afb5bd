/*
 * Binds the week, month and year plan buttons with their text and discount labels. The public
 * constructor maps the views and passes the array to a private constructor, which forwards them to
 * the superclass, tags the view with this binding and marks it dirty. dirtyFlags, under the
 * object's lock, tracks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.movzy.doxcy.rivoxy.movie.R;

public final class SubscriptionPlansBinding extends SubLayoutTypeOneBinding {
   @Nullable
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(R.id.week_subs_btn, 1);
      viewsWithIds.put(R.id.month_subs_btn, 2);
      viewsWithIds.put(R.id.month_subs_tv, 3);
      viewsWithIds.put(R.id.month_subs_off_tv, 4);
      viewsWithIds.put(R.id.year_subs_btn, 5);
      viewsWithIds.put(R.id.year_subs_tv, 6);
      viewsWithIds.put(R.id.year_subs_off_tv, 7);
   }

   public SubscriptionPlansBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewsWithIds));
   }

   // The views are bound first so the superclass can receive them.
   private SubscriptionPlansBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
      // Matches the continue-screen binding but without a continue button. The order follows the
      // superclass parameters, starting with the month button at slot 2.
      super(component, view, (LinearLayout)bindings[2], (TextView)bindings[4], (TextView)bindings[3], (LinearLayout)bindings[0], (TextView)bindings[1], (LinearLayout)bindings[5], (TextView)bindings[7], (TextView)bindings[6]);
      plansLayout.setTag(null);
      view.setTag(R.id.dataBinding, this);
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
