/*
 * Binds the settings panel layout, with three buttons and three text views, to a ViewDataBinding
 * that sets no values. The constructor maps those six views into slots 1 to 6 beside the root
 * LinearLayout in slot 0, registers itself on the root and calls invalidateAll. executeBindings
 * only clears the resulting flag, after which hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.movzy.doxcy.rivoxy.movie.R;

public final class SettingsPanelBinding extends SettingsBaseBinding {

  @Nullable
  public static final SparseIntArray sparseViewIds;

  static {
    // Six ids fill slots 1 to 6; with the root in slot 0 that gives the count of 7 passed to
    // mapBindings.
    sparseViewIds = new SparseIntArray();
    sparseViewIds.put(R.id.vip_btn, 1);
    sparseViewIds.put(R.id.code_tv, 2);
    sparseViewIds.put(R.id.dn_tv, 3);
    sparseViewIds.put(R.id.aboutApp, 4);
    sparseViewIds.put(R.id.crash_btn, 5);
    sparseViewIds.put(R.id.search_btn, 6);
  }

  /**
   * Every bit set at first; the constructor's invalidateAll replaces this with 0x1.
   */
  public long dirtyFlags = -1L;

  public SettingsPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sparseViewIds ));
  }
  private SettingsPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    TextView aboutApp = (TextView) bindings[4];
    TextView codeText = (TextView) bindings[2];
    // The crash, search and VIP views must be Button instances, or their casts throw
    // ClassCastException during construction.
    Button crashButton = (Button) bindings[5];
    TextView dnText = (TextView) bindings[3];
    Button searchButton = (Button) bindings[6];
    Button vipButton = (Button) bindings[1];
    ((LinearLayout) bindings[0]).setTag(com.google.common.hash.f.b("", ""));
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
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The same lock guards every read and write of dirtyFlags in this class.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
