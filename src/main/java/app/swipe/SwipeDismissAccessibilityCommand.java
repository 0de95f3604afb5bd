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
    public final boolean a(@NonNull View view) {
        if (behavior.s(view)) {
            final boolean isRTL =
                    ViewCompat.getLayoutDirection(view)
                            == ViewCompat.LAYOUT_DIRECTION_RTL;
            final boolean dismissToLeft =
                    (behavior.c == 0 && isRTL)
                            || (behavior.c == 1 && !isRTL);
            final int translate = view.getWidth();
            ViewCompat.offsetLeftAndRight(view, dismissToLeft ? -translate : translate);
            view.setAlpha(0f);
            return true;
        } else {
            return false;
        }
    }
}
