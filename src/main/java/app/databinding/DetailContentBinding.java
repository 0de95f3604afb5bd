/*
 * Plain view-binding holder: the constructor stores a root LinearLayout and five child views that
 * the caller has already found, and getRoot returns that root.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DetailContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RecyclerView gridView;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order differs from the field order, and listView and gridView are both
     * RecyclerView, so passing them swapped still compiles.
     */
    public DetailContentBinding(@NonNull LinearLayout layout, @NonNull RelativeLayout contentLayout, @NonNull RecyclerView listView, @NonNull TextView titleText, @NonNull RecyclerView gridView, @NonNull ImageView coverImage) {
        this.rootView = layout;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.titleText = titleText;
        this.gridView = gridView;
        this.coverImage = coverImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
