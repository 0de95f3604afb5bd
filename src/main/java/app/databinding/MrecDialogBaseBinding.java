/*
 * Abstract ViewDataBinding base with no observable fields, since it passes 0 as the field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MrecDialogBaseBinding extends ViewDataBinding {

  public MrecDialogBaseBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

}
