/*
 * Base of background tasks. Each instance takes a unique id from a shared counter and starts
 * WAITING. Subclasses move status forward inside start and report their steps to listener.
 */
package downloader;

import java.util.concurrent.atomic.AtomicInteger;

/** A background task with an id and a status, told to its listener. */
public abstract class BaseTask {
    public static final int STATUS_WAITING = 0;
    public static final int STATUS_RUNNING = 1;
    public static final int STATUS_COMPLETE = 2;
    public static final int STATUS_ERROR = 3;

    /**
     * Atomic, so tasks built on different threads never share an id; the first id is 1.
     */
    private static final AtomicInteger nextId = new AtomicInteger(1);

    private final int id = nextId.getAndIncrement();
    protected volatile int status = STATUS_WAITING;
    public TaskListener listener;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public abstract void start();
}
