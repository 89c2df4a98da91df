/*
 * Callback contract for receiving float progress and offset values.
 */
package app.ads;

public interface FloatReceiver {
    void setProgress(float p);
    void setOffset(float p);
}
