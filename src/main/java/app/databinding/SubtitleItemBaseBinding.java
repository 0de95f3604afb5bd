/*
 * Binding base holding one TextView, labelText, stored by the constructor. The count of 0 passed
 * up means nothing observable is tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SubtitleItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;

    public SubtitleItemBaseBinding(Object obj, View view, TextView labelText) {
        super(obj, view, 0);
        this.labelText = labelText;
    }
}
