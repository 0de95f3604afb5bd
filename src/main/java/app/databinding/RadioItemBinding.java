/*
 * Binds a selectable list item layout with a radio button, image, title and watch text to a
 * ViewDataBinding that sets no values. The constructor maps those views and a content container
 * into slots 1 to 5 beside the root ConstraintLayout in slot 0. It then registers itself on the
 * root and calls invalidateAll. A rebind only clears the dirty flag, which hasPendingBindings
 * checks under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.movzy.doxcy.rivoxy.movie.R;

public final class RadioItemBinding extends RadioItemBaseBinding {

  @Nullable
  public static final SparseIntArray sparseViewIds;

  static {
    // Five ids take slots 1 to 5; with the root in slot 0 that gives the count of 6 passed to
    // mapBindings.
    sparseViewIds = new SparseIntArray();
    sparseViewIds.put(R.id.contentView, 1);
    sparseViewIds.put(R.id.radioBtn, 2);
    sparseViewIds.put(R.id.image, 3);
    sparseViewIds.put(R.id.title, 4);
    sparseViewIds.put(R.id.watch_tv, 5);
  }

  /**
   * Every bit set at first; the constructor's invalidateAll replaces this with 0x1.
   */
  public long dirtyFlags = -1L;

  public RadioItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sparseViewIds ));
  }
  private RadioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    LinearLayout contentView = (LinearLayout) bindings[1];
    // The layout's image view must be a Fresco SimpleDraweeView, or this cast throws
    // ClassCastException during construction.
    SimpleDraweeView image = (SimpleDraweeView) bindings[3];
    RadioButton radioButton = (RadioButton) bindings[2];
    TextView title = (TextView) bindings[4];
    TextView watchText = (TextView) bindings[5];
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
