/*
 * Abstract binding with the same eight plan views as the type-one binding plus an extraPlanButton
 * TextView. The constructor stores all nine once in final fields. It passes 0 as the local field
 * count, so it watches no observables and serves only as a typed holder for these views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SubLayoutTypeTwoBinding extends ViewDataBinding {
   @NonNull
   public final TextView extraPlanButton;
   @NonNull
   public final LinearLayout firstPlanCard;
   @NonNull
   public final TextView firstPlanDescription;
   @NonNull
   public final TextView firstPlanTitle;
   @NonNull
   public final LinearLayout plansLayout;
   @NonNull
   public final TextView firstPlanButton;
   @NonNull
   public final LinearLayout secondPlanButton;
   @NonNull
   public final TextView secondPlanDescription;
   @NonNull
   public final TextView secondPlanTitle;

   /**
    * extraPlanButton comes first, ahead of the views shared with the type-one binding. So the
    * argument order differs between the two classes even for the same fields.
    */
   public SubLayoutTypeTwoBinding(Object bindingComponent, View view, TextView extraPlanButton, LinearLayout firstPlanCard, TextView firstPlanDescription, TextView firstPlanTitle, LinearLayout plansLayout, TextView firstPlanButton, LinearLayout secondPlanButton, TextView secondPlanDescription, TextView secondPlanTitle) {
      super(bindingComponent, view, 0);
      this.extraPlanButton = extraPlanButton;
      this.firstPlanCard = firstPlanCard;
      this.firstPlanDescription = firstPlanDescription;
      this.firstPlanTitle = firstPlanTitle;
      this.plansLayout = plansLayout;
      this.firstPlanButton = firstPlanButton;
      this.secondPlanButton = secondPlanButton;
      this.secondPlanDescription = secondPlanDescription;
      this.secondPlanTitle = secondPlanTitle;
   }
}
