/*
 * Callback that reports either a loaded ad object or a load error message.
 */
package app.ads;

public interface AdLoadListener {
    void onAdLoaded(com.calldorado.ad.xgv ad);
    void onAdError(String adError);
}
