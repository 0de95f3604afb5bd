package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {
   public TitleBaseBinding(Object bindingComponent, View view) {
      super(bindingComponent, view, 0);
   }
}
