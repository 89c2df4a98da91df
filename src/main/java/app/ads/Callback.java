/*
 * Listener receiving an ad action result and a completion signal.
 */
package app.ads;

public interface Callback {
    void onComplete();
    void onResult(AbstractAdAction abstractAdAction);
}
