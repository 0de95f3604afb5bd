/*
 * Abstract binding holding no views; passing 0 as the local field count means no observables are
 * tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBaseBinding extends ViewDataBinding {

  public ProgressItemBaseBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

}
