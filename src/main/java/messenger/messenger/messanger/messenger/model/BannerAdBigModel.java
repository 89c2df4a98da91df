/*
 * Big banner ad that reports view type 2 and is Java-serializable.
 */
package messenger.messenger.messanger.messenger.model;

import java.io.Serializable;

public class BannerAdBigModel extends BannerAdModel implements Serializable {
    @Override
    public int getType() {
        return 2;
    }
}
