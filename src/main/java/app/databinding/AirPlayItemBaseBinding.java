/*
 * Abstract binding base with no views; the 0 passed up means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AirPlayItemBaseBinding extends ViewDataBinding {
   public AirPlayItemBaseBinding(Object bindingComponent, View view) {
      super(bindingComponent, view, 0);
   }
}
