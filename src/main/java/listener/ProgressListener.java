/*
 * Receives position and duration updates; onComplete is optional and does nothing by default.
 */
package listener;

public interface ProgressListener {
    void onProgress(long position, long duration);

    default void onComplete() {
    }
}
