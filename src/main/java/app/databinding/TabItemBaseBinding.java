/*
 * Abstract binding base that holds no views and, passing 0, observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabItemBaseBinding extends ViewDataBinding {
	public TabItemBaseBinding(Object bindingComponent, View root){
		super(bindingComponent, root, 0);
	}
}
