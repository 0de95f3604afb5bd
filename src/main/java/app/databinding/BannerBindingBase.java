/*
 * Abstract data-binding base with no view fields that registers zero observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BannerBindingBase extends ViewDataBinding {
    public BannerBindingBase(Object obj, View view) {
        super(obj, view, 0);
    }
}
