package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageTripleBinding implements ViewBinding {
   @NonNull
   public final ImageView first;
   @NonNull
   public final ImageView second;
   @NonNull
   public final ImageView third;

   public ImageTripleBinding(@NonNull ImageView first, @NonNull ImageView second, @NonNull ImageView third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
