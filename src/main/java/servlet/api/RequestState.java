/*
 * Mutable holder for a request, its response, an error and an async handler; the error and the
 * handler both start null.
 */
package servlet.api;

public class RequestState {
    public RequestView request;
    public ResponseView response;
    public Throwable error;
    public AsyncContextView handler = null;

    public RequestState(RequestView request, ResponseView response) {
        this.request = request;
        this.response = response;
        this.error = null;
    }
}
