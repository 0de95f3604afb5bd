/*
 * Reports whether android.os.Looper can be reached by reflection and returns a main looper,
 * returning false when the class, method or call fails.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 *检查android.os.Looper是否可用
 */
public final class LooperChecker {

    public static boolean isMainLooperAvailable() {
        try {
            Method getMainLooper = Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper");
            // The method is static, so no receiver is given.
            Object mainLooper = getMainLooper.invoke(null);
            return mainLooper != null;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            return false;//android.os.Looper不可用
        }
    }
}
