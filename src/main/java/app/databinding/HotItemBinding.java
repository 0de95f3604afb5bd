/*
 * Binds a list item layout with an image, title, hot badge and rating text to a ViewDataBinding
 * that sets no values. The constructor maps five views into slots 1 to 5 beside the root
 * ConstraintLayout in slot 0, registers itself on the root and calls invalidateAll. A later rebind
 * only clears the dirty flag, which ends the pending state reported by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.movzy.doxcy.rivoxy.movie.R;

public final class HotItemBinding extends HotItemBaseBinding {

  @Nullable
  public static final SparseIntArray sparseViewIds;

  static {
    // Five ids fill slots 1 to 5; together with the root in slot 0 they make the count of 6 passed
    // to mapBindings.
    sparseViewIds = new SparseIntArray();
    sparseViewIds.put(R.id.contentView, 1);
    sparseViewIds.put(R.id.image, 2);
    sparseViewIds.put(R.id.title, 3);
    sparseViewIds.put(R.id.hot, 4);
    sparseViewIds.put(R.id.rate, 5);
  }

  /**
   * Every bit set at first; the constructor's invalidateAll replaces this with 0x1.
   */
  public long dirtyFlags = -1L;

  public HotItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sparseViewIds ));
  }
  private HotItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    RelativeLayout contentView = (RelativeLayout) bindings[1];
    ImageView hot = (ImageView) bindings[4];
    // The layout's image view must be a Fresco SimpleDraweeView, or this cast throws
    // ClassCastException during construction.
    SimpleDraweeView image = (SimpleDraweeView) bindings[2];
    TextView rate = (TextView) bindings[5];
    TextView title = (TextView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(com.google.common.hash.f.b("", ""));
    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero means invalidateAll ran after the last executeBindings.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
