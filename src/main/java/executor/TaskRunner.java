/*
 * Queues a Runnable on the main looper; it runs later even when called from the main thread.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

public final class TaskRunner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
