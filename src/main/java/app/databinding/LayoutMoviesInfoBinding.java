/*
 * Abstract binding used as the included layout in TvDetailBaseBinding; it holds no views itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutMoviesInfoBinding extends ViewDataBinding {
	public LayoutMoviesInfoBinding(Object bindingComponent, View root){
		super(bindingComponent, root, 0);
	}
}
