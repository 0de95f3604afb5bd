/*
 * Abstract data-binding base for MovieListBinding that holds no views and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MovieListBaseBinding extends ViewDataBinding {
    public MovieListBaseBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
