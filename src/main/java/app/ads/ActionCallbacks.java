/*
 * Callback pair: implementers react to a confirm or a cancel.
 */
package app.ads;

public interface ActionCallbacks
{
    void onConfirm();

    void onCancel();
}
