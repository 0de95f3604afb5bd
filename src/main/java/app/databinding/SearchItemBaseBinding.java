/*
 * Abstract binding base with no views; its local field count of 0 means nothing is observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchItemBaseBinding extends ViewDataBinding {
    public SearchItemBaseBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
