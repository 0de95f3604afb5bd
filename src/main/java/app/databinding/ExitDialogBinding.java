/*
 * Binds the exit dialog layout to a ViewDataBinding that sets no values on its views. The
 * constructor maps the ad container, logo, version text and exit button into slots 1 to 4 beside
 * the root LinearLayout, registers itself on the root and calls invalidateAll. Each rebind only
 * clears the dirty flag, which hasPendingBindings reads under the same lock.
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

import com.movzy.doxcy.rivoxy.movie.R;

public final class ExitDialogBinding extends ExitDialogBaseBinding {

  @Nullable
  public static final SparseIntArray sparseViewIds;

  static {
    sparseViewIds = new SparseIntArray();
    // Slots 1 to 4 come from this map and slot 0 is the root, giving the size 5 passed to
    // mapBindings.
    sparseViewIds.put(R.id.adView, 1);
    sparseViewIds.put(R.id.logo_iv, 2);
    sparseViewIds.put(R.id.version, 3);
    sparseViewIds.put(R.id.exit_btn, 4);
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll sets it to 0x1.
   */
  public long dirtyFlags = -1L;

  public ExitDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sparseViewIds ));
  }
  private ExitDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    LinearLayout adView = (LinearLayout) bindings[1];
    ImageView exitButton = (ImageView) bindings[4];
    ImageView logo = (ImageView) bindings[2];
    TextView version = (TextView) bindings[3];
    ((LinearLayout) bindings[0]).setTag(com.google.common.hash.f.b("", ""));
    // Lets DataBindingUtil.getBinding(root) return this instance.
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
    // The same lock guards every read and write of dirtyFlags in this class.
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
