package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWrapperBinding extends ViewDataBinding {
   @NonNull
   public final LayoutMoviesInfoBinding includedBinding;

   public LayoutWrapperBinding(Object bindingComponent, View view, LayoutMoviesInfoBinding includedBinding) {
      super(bindingComponent, view, 1);
      this.includedBinding = includedBinding;
   }
}
