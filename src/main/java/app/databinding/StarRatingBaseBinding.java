/*
 * Abstract binding base with no views; the 0 passed up means no observable fields are watched.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StarRatingBaseBinding extends ViewDataBinding {
   public StarRatingBaseBinding(Object bindingComponent, View view) {
      super(bindingComponent, view, 0);
   }
}
