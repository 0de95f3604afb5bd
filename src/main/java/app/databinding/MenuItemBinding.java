/*
 * Binds a layout whose root view is itself the TextView. mapBindings gets one slot and no id map,
 * so slot 0 is that root. The constructor clears the root's plain tag, registers this binding on
 * it and marks it dirty. The flag methods then set, clear and report dirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.movzy.doxcy.rivoxy.movie.R;

public final class MenuItemBinding extends MenuItemBaseBinding {

  public long dirtyFlags = -1L;

  public MenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Mapping inside a this(...) call lets the found TextView reach the superclass constructor,
    // which must run first.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null ));
  }
  private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[0]
        );
    // textView and root are the same view here, so clearing its plain tag leaves only the
    // dataBinding tag.
    this.textView.setTag(null);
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
    requestRebind();
  }
}
