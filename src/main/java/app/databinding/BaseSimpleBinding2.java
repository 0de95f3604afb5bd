package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSimpleBinding2 extends ViewDataBinding {
	public BaseSimpleBinding2(Object bindingComponent, View root){
		super(bindingComponent, root, 0);
	}
}
