/*
 * Small banner ad that reports view type 1 to TypeAwareModel consumers.
 */
package messenger.messenger.messanger.messenger.model;

public class BannerAdSmallModel extends BannerAdModel {
    @Override
    public int getType() {
        return 1;
    }
}
