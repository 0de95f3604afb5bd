// Replacement for the youth Banner's image loader: the app's subclass shows one image in a page view.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public abstract class ImageLoader {
    /** Shows the image {@code path} in {@code imageView}. */
    public abstract void displayImage(Context context, Object path, View imageView);
}
