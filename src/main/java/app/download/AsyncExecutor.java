/*
 * Lazily created, process-wide holder of a cached thread pool that runs submitted Runnables in the
 * background.
 */
package app.download;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncExecutor {
    public static AsyncExecutor instance;
    /**
     * A cached pool starts threads on demand and reuses idle ones, so tasks run concurrently with
     * no ordering between them.
     */
    public ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Being synchronized makes concurrent first calls create only one instance.
     */
    public static synchronized AsyncExecutor getInstance() {
        if (instance == null) {
            instance = new AsyncExecutor();
        }
        return instance;
    }

    public final void execute(Runnable task) {
        executor.execute(task);
    }
}
