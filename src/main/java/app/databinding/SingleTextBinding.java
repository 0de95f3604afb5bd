package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;

    public SingleTextBinding(Object obj, View view, TextView labelText) {
        super(obj, view, 0);
        this.labelText = labelText;
    }
}
