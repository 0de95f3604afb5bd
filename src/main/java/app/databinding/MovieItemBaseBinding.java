/*
 * Abstract data-binding base with no view fields and zero observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MovieItemBaseBinding extends ViewDataBinding {
    public MovieItemBaseBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
