/*
 * Callbacks for a task's life; only the start, completion, error and progress calls name the task.
 */
package downloader;

/** Hears the steps of a task. */
public interface TaskListener {
    void onWait();

    void onStart(BaseTask task);

    void onPause();

    void onCancel();

    void onComplete(BaseTask task);

    void onError(BaseTask task, Throwable throwable);

    void onProgress(BaseTask task, int done, int total);
}
