package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseHeaderBinding extends ViewDataBinding {
	public BaseHeaderBinding(Object bindingComponent, View root){
		super(bindingComponent, root, 0);
	}
}
