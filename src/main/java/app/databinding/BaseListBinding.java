package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseListBinding extends ViewDataBinding {
    public BaseListBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
