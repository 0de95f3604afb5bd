/*
 * Abstract binding base that adds no fields and passes zero observed local fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MovieDetailBaseBinding extends ViewDataBinding {
	public MovieDetailBaseBinding(Object bindingComponent, View root){
		super(bindingComponent, root, 0);
	}
}
