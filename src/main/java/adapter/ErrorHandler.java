/*
 * Callback that receives an error of type T, such as AdError.
 */
package adapter;

public interface ErrorHandler<T> {
    void handleError(T error);
}
