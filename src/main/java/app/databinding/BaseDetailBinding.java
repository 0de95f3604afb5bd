package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDetailBinding extends ViewDataBinding {
	public BaseDetailBinding(Object bindingComponent, View root){
		super(bindingComponent, root, 0);
	}
}
