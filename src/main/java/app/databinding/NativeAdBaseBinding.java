/*
 * Abstract base binding whose root view is a NativeExpressViews, with no observable fields
 * tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import movie.cast.tv.play.app.ad.NativeExpressViews;

public abstract class NativeAdBaseBinding extends ViewDataBinding {
  /**
   * The layout's root view, supplied by the subclass constructor from slot 0 of its mapped
   * bindings.
   */
  @NonNull
  public final NativeExpressViews nativeAdViews;

  public NativeAdBaseBinding(Object _bindingComponent, View _root, NativeExpressViews nativeAdViews) {
    super(_bindingComponent, _root, 0);
    this.nativeAdViews = nativeAdViews;
  }

}
