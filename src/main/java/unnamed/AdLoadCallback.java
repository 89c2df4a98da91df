/*
 * Callback that reports an ad slot's load success, or its failure with a LoadAdError.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;

public interface AdLoadCallback {

    void onAdLoaded(AdSlot adEntity);
    void onAdFailedToLoad(AdSlot adSlot, LoadAdError loadAdError);
}
