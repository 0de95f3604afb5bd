package navigation;

import android.app.Activity;
import android.content.Intent;

public class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();
    public Activity activity;
    public Class<?> targetClass;
    public boolean enabled;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    /** Opens the target screen from the tracked one, once per target set, and closes the tracked one. */
    public void launchMain() {
        if (activity == null || targetClass == null) {
            return;
        }
        Intent intent = new Intent(activity, targetClass);
        targetClass = null;
        activity.startActivity(intent);
        activity.finish();
    }
}
