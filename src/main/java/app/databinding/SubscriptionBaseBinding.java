/*
 * Common parent for a subscription screen binding. It holds two text labels, a LinearLayout of
 * options, a ConstraintLayout root and three nested bindings. All of them are set once in the
 * constructor and exposed as final fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SubscriptionBaseBinding extends ViewDataBinding {
   @NonNull
   public final TextView priceLabel;
   @NonNull
   public final LinearLayout optionsLayout;
   @NonNull
   public final GroupBinding monthOffBinding;
   @NonNull
   public final TextView durationLabel;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final SubLayoutTypeOneBinding plansBinding;
   @NonNull
   public final SubLayoutTypeTwoBinding continueBinding;

   public SubscriptionBaseBinding(Object bindingComponent, View view, TextView priceLabel, LinearLayout optionsLayout, GroupBinding monthOffBinding, TextView durationLabel, ConstraintLayout rootLayout, SubLayoutTypeOneBinding plansBinding, SubLayoutTypeTwoBinding continueBinding) {
      // The 2 is passed to ViewDataBinding as the number of local fields it tracks for change
      // listeners.
      super(bindingComponent, view, 2);
      this.priceLabel = priceLabel;
      this.optionsLayout = optionsLayout;
      this.monthOffBinding = monthOffBinding;
      this.durationLabel = durationLabel;
      this.rootLayout = rootLayout;
      this.plansBinding = plansBinding;
      this.continueBinding = continueBinding;
   }
}
