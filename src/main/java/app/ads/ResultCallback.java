/*
 * Single-method callback that delivers a result of type T.
 */
package app.ads;

public interface ResultCallback<T> {
    public void onResult(T result);
}
