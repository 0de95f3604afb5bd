package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {
   public ContentBaseBinding(Object bindingComponent, View view) {
      super(bindingComponent, view, 0);
   }
}
