/*
 * Binds a dialog whose RelativeLayout root holds a LinearLayout adView and a btn_close view, found
 * by a three-slot mapBindings call. Nothing is written to these views. The constructor only clears
 * the root's plain tag, registers the binding and marks it dirty for a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.movzy.doxcy.rivoxy.movie.R;

public final class MrecDialogBinding extends MrecDialogBaseBinding {

  @Nullable
  public static final SparseIntArray sparseViewIds;

  static {
    sparseViewIds = new SparseIntArray();
    sparseViewIds.put(R.id.adView, 1);
    // The ids take slots 1 and 2, which leaves slot 0 for the root.
    sparseViewIds.put(R.id.btn_close, 2);
  }

  public long dirtyFlags = -1L;

  public MrecDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sparseViewIds));
  }
  private MrecDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    LinearLayout adView = (LinearLayout) bindings[1];
    // btn_close is read as a plain View, so any view type fits there, while adView must be a
    // LinearLayout or the cast fails.
    View closeButton = (View) bindings[2];
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // dirtyFlags goes from -1 to 1 here and stays non-zero until executeBindings runs.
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
    requestRebind();
  }
}
