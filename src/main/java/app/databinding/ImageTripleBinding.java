/*
 * Holds an AppBarLayout root and three ImageViews supplied by the caller; the constructor only
 * stores them, and getRoot returns the root typed as AppBarLayout rather than a plain View.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class ImageTripleBinding implements ViewBinding {
   @NonNull
   private final AppBarLayout rootView;
   @NonNull
   public final ImageView first;
   @NonNull
   public final ImageView second;
   @NonNull
   public final ImageView third;

   public ImageTripleBinding(@NonNull AppBarLayout rootView, @NonNull ImageView first, @NonNull ImageView second, @NonNull ImageView third) {
      this.rootView = rootView;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   @NonNull
   public AppBarLayout getRoot() {
      return rootView;
   }
}
