/*
 * Contract for a logging sink: it reports whether it is enabled and writes a message with a
 * priority and a tag.
 */
package logging;

public interface LogWriter {
    boolean isEnabled();

    void write(int priority, String tag, String message);
}
