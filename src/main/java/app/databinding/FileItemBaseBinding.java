/*
 * Abstract binding base that keeps no views and, with a count of 0, watches no observables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FileItemBaseBinding extends ViewDataBinding {
	public FileItemBaseBinding(Object bindingComponent, View root){
		super(bindingComponent, root, 0);
	}
}
