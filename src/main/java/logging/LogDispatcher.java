/*
 * Fans log messages out to a list of writers. log formats the message and uses up the calling
 * thread's pending tag, and dispatch hands the result to each enabled writer; both lock on the
 * dispatcher.
 */
package logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class LogDispatcher {
    /**
     * Holds a one-shot tag for each thread: log reads it and then removes it, so it applies only
     * to the next message from that thread.
     */
    public final ThreadLocal<String> threadTag = new ThreadLocal<>();
    public final ArrayList writers = new ArrayList();

    public final synchronized void dispatch(int priority, @Nullable String tag, @Nullable String message) {
        if (message != null && message.length() != 0) {
        }

        Iterator<LogWriter> iterator = this.writers.iterator();
        while (iterator.hasNext()) {
            LogWriter writer = iterator.next();
            if (writer.isEnabled()) {
                writer.write(priority, tag, message);
            }
        }
    }

    public final synchronized void log(int priority, @NonNull String format, @Nullable Object... args) {
        Objects.requireNonNull(format);
        String tag = this.threadTag.get();
        if (null != tag) {
            this.threadTag.remove();
        }

        // Formatting happens only when args are given, so log(INFO, "50%") passes "50%" through
        // unparsed.
        dispatch(priority, tag, args.length != 0 ? String.format(format, args) : format);
    }
}
