/*
 * Declares the four ad formats and an immutable placement record whose appId simply returns
 * placementId. appInfo may be null.
 */
package unnamed

enum class AdFormat { BANNER, INTERSTITIAL, REWARD, NATIVE }

/**
 * One ad placement: the app's placement id, the ad unit that serves it and its format. appInfo names
 * the placement that stands in for this one (the interstitial a reward ad falls back to).
 */
class AdUnit(
    val adUnitId: String,
    val placementId: String,
    val format: AdFormat,
    val required: Boolean,
    val appInfo: AdUnit?
) {
    val appId: String get() = placementId
}
