/*
 * Adds a varargs callback to ResponseListener for delivering several results at once; ApiClient
 * calls only the inherited methods.
 */
package app.callback;

public interface ArrayResponseListener<T> extends ResponseListener{

    public void onResults(T... results);
}
