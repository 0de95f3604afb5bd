/*
 * Data-binding base for a video player layout that exposes its overlay view and frame container;
 * the 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {
	@NonNull
	public final View overlayView;
	@NonNull
	public final FrameLayout container;
	public VideoPlayerBaseBinding(Object bindingComponent, View root, @NonNull View overlayView, @NonNull FrameLayout container){
		super(bindingComponent, root, 0);
		this.overlayView = overlayView;
		this.container = container;
	}
}
