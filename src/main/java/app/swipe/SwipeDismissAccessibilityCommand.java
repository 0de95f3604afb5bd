/*
 * Performs the accessibility dismiss action for a view governed by SwipeDismissBehavior. When the
 * behavior allows it, the view is slid out by its own width in the swipe direction and made fully
 * transparent, and the behavior's listener is told it was dismissed.
 */
package app.swipe;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissAccessibilityCommand
        implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissAccessibilityCommand(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean perform(@NonNull View view, CommandArguments arguments) {
        // When the behavior refuses the view, nothing changes and false reports the action as not
        // handled.
        if (behavior.canSwipeDismissView(view)) {
            final int direction = swipeDirection(behavior);
            final boolean isRTL =
                    ViewCompat.getLayoutDirection(view)
                            == ViewCompat.LAYOUT_DIRECTION_RTL;
            // The view leaves to the left for start-to-end in right-to-left layouts, or for
            // end-to-start in left-to-right ones. Every other direction, including any-direction,
            // moves it right. For example, a 300-pixel-wide view with end-to-start in a
            // left-to-right layout moves by -300.
            final boolean dismissToLeft =
                    (direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRTL)
                            || (direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRTL);
            final int translate = view.getWidth();
            ViewCompat.offsetLeftAndRight(view, dismissToLeft ? -translate : translate);
            view.setAlpha(0f);
            // The listener is optional. Without one, the view is only moved and hidden.
            if (behavior.getListener() != null) {
                behavior.getListener().onDismiss(view);
            }
            return true;
        } else {
            return false;
        }
    }

    // The behavior keeps its direction in a package-private field.
    private static int swipeDirection(SwipeDismissBehavior behavior) {
        try {
            java.lang.reflect.Field field = SwipeDismissBehavior.class.getDeclaredField("swipeDirection");
            field.setAccessible(true);
            return field.getInt(behavior);
        } catch (ReflectiveOperationException e) {
            // If the field can't be read, any-direction is assumed, which sends the view to the
            // right.
            return SwipeDismissBehavior.SWIPE_DIRECTION_ANY;
        }
    }
}
