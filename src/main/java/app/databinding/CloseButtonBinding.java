/*
 * Binds a layout holding one close button to a ViewDataBinding that sets no values. The
 * constructor maps two slots, the root ConstraintLayout at 0 and the button at 1, clears the
 * root's tag, registers itself on the root and marks itself dirty. executeBindings only resets the
 * flag to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.movzy.doxcy.rivoxy.movie.R;

public final class CloseButtonBinding extends CloseButtonBaseBinding {

  @Nullable
  public static final SparseIntArray sparseViewIds;

  static {
    sparseViewIds = new SparseIntArray();
    // The close button takes slot 1, after the root in slot 0, which is why mapBindings is asked
    // for 2 slots.
    sparseViewIds.put(R.id.close_btn, 1);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
   * executeBindings resets it to 0.
   */
  public long dirtyFlags = -1L;

  public CloseButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sparseViewIds ));
  }
  private CloseButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ImageView closeButton = (ImageView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this binding.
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
    // Queues a rebind; executeBindings then clears the flag.
    requestRebind();
  }
}
