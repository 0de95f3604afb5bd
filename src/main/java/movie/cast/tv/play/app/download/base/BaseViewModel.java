/*
 * A ViewModel that can observe a lifecycle; onStateChanged is final and empty, so events do
 * nothing and subclasses cannot override it.
 */
package movie.cast.tv.play.app.download.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

public class BaseViewModel extends ViewModel implements LifecycleEventObserver {
    @Override
    public final void onStateChanged(@NonNull @NotNull LifecycleOwner lifecycleOwner, @NonNull @NotNull Lifecycle.Event event) {
    }


}
