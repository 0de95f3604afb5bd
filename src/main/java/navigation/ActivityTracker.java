package navigation;

import android.app.Activity;

public class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();
    public Activity activity;
    public Class<?> targetClass;
    public boolean enabled;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }
}
