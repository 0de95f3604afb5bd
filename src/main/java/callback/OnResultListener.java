/*
 * Callback for one result: a success flag plus a text message.
 */
package callback;

public interface OnResultListener {
    void onResult(boolean succeed, String message);
}
