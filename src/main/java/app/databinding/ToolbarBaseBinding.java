/*
 * Abstract binding base keeping two views, firstView and secondView, in final fields set once by
 * its constructor; it observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
	@NonNull
	public final View firstView;
	@NonNull
	public final View secondView;
	public ToolbarBaseBinding(Object bindingComponent, View root, @NonNull View firstView, @NonNull View secondView){
		super(bindingComponent, root, 0);
		this.firstView = firstView;
		this.secondView = secondView;
	}
}
