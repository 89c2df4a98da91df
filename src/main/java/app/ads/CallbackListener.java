/*
 * Callback contract reporting an outcome as success, failure, or numeric error code.
 */
package app.ads;

public interface CallbackListener {
    public void onSuccess();

    public void onFailure();

    public void onErrorCode(int code);
}
