/*
 * Results and failures arrive through separate methods, one taking an Object and one an Exception.
 */
package fetch;

/** Receives the outcome of one data load. */
public interface LoadCallback {
    void deliverResult(Object result);

    void deliverError(Exception error);
}
