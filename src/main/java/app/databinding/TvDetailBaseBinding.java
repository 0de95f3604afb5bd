/*
 * Binding base for a screen that includes a LayoutMoviesInfoBinding, which is kept in a final
 * field. The count of 1 passed up gives it one observable local field slot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TvDetailBaseBinding extends ViewDataBinding {
   @NonNull
   public final LayoutMoviesInfoBinding includedBinding;

   public TvDetailBaseBinding(Object bindingComponent, View view, LayoutMoviesInfoBinding includedBinding) {
      super(bindingComponent, view, 1);
      this.includedBinding = includedBinding;
   }
}
