package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
   public BaseDataBinding(Object bindingComponent, View view) {
      super(bindingComponent, view, 0);
   }
}
