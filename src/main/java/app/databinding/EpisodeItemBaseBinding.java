/*
 * Abstract binding holding no views, constructed with a local field count of 0 so it observes
 * nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EpisodeItemBaseBinding extends ViewDataBinding {
   public EpisodeItemBaseBinding(Object bindingComponent, View view) {
      super(bindingComponent, view, 0);
   }
}
