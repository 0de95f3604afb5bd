/*
 * Binds a rating layout rooted in a FrameLayout. It holds a title, a description, five star
 * containers each paired with an image, and a handle icon. The constructor maps the thirteen ids
 * and the root with mapBindings, keeps only the root as a field, tags the view with this binding
 * and marks it dirty. The remaining methods manage dirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.movzy.doxcy.rivoxy.movie.R;

import movie.cast.tv.play.app.ui.rate.StarPointContainer;

public final class StarRatingBinding extends StarRatingBaseBinding {
   @Nullable
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;
   @NonNull
   public final FrameLayout rootLayout;

   static {
      viewsWithIds.put(R.id.title_tv, 1);
      viewsWithIds.put(R.id.description_tv, 2);
      viewsWithIds.put(R.id.star1, 3);
      viewsWithIds.put(R.id.star_iv1, 4);
      viewsWithIds.put(R.id.star2, 5);
      viewsWithIds.put(R.id.star_iv2, 6);
      viewsWithIds.put(R.id.star3, 7);
      viewsWithIds.put(R.id.star_iv3, 8);
      viewsWithIds.put(R.id.star4, 9);
      viewsWithIds.put(R.id.star_iv4, 10);
      viewsWithIds.put(R.id.star5, 11);
      viewsWithIds.put(R.id.star_iv5, 12);
      viewsWithIds.put(R.id.handle_icon_iv, 13);
   }

   public StarRatingBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      super(component, view);
      Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null, viewsWithIds);
      TextView descriptionTv = (TextView)bindings[2];
      ImageView handleIconIv = (ImageView)bindings[13];
      StarPointContainer star1 = (StarPointContainer)bindings[3];
      StarPointContainer star2 = (StarPointContainer)bindings[5];
      StarPointContainer star3 = (StarPointContainer)bindings[7];
      StarPointContainer star4 = (StarPointContainer)bindings[9];
      StarPointContainer star5 = (StarPointContainer)bindings[11];
      ImageView starIv1 = (ImageView)bindings[4];
      ImageView starIv2 = (ImageView)bindings[6];
      ImageView starIv3 = (ImageView)bindings[8];
      ImageView starIv4 = (ImageView)bindings[10];
      ImageView starIv5 = (ImageView)bindings[12];
      TextView titleTv = (TextView)bindings[1];
      this.rootLayout = (FrameLayout)bindings[0];
      this.rootLayout.setTag(null);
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

      // Called after the lock is released. The rebind it schedules ends in executeBindings setting
      // dirtyFlags back to 0, after which hasPendingBindings returns false.
      this.requestRebind();
   }
}
