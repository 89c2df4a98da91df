/*
 * Single-method callback that receives one float value.
 */
package app.ads;

public interface FloatCallback {
    public void onValue(float value);
}
