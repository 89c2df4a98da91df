/*
 * Supplies the lists of big and small banner ad models.
 */
package messenger.messenger.messanger.messenger.model;

import java.util.List;

public interface AdsProvider {
    List<BannerAdBigModel> getBigAds();

    List<BannerAdSmallModel> getSmallAds();
}
