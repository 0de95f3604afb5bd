/*
 * Callback pair used by ApiClient: onStatus carries numeric outcomes (0, 1 or 100) and onResult
 * carries the response body text.
 */
package app.callback;

public interface ResponseListener<T> {
    public void onStatus(int status);
    public void onResult(T result);
}
