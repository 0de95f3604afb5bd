/*
 * Abstract data-binding base that holds three ImageViews, a LinearLayout and a RecyclerView in
 * public final fields, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ManageBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final ImageView centerIcon;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final ImageView rightIcon;
    /**
     * Despite its name this is not the view getRoot returns; ManageBinding fills it with the
     * bottomBtns view.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The three ImageView parameters share a type, so passing them in the wrong order still
     * compiles.
     */
    public ManageBindingBase(Object obj, View view, LinearLayout rootLayout, ImageView leftIcon, ImageView centerIcon, ImageView rightIcon, RecyclerView listView) {
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.listView = listView;
    }
}
