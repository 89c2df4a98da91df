/* Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry serves in no version
 * with both the old and the new API that the app calls. No ad can be had here: every load fails. */
package com.google.ads.mediation.admob;

/** Named only as the key of an AdRequest's network extras. */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
