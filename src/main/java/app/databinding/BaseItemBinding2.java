package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding2 extends ViewDataBinding {
	public BaseItemBinding2(Object bindingComponent, View root){
		super(bindingComponent, root, 0);
	}
}
