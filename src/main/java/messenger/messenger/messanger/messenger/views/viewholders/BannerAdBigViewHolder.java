/*
 * Inflates the large banner ad card and sizes it before construction: the width is 80% of the
 * screen and the height is 83% of that width. Binding and click handling come from
 * BannerAdViewHolder.
 */
package messenger.messenger.messanger.messenger.views.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import messenger.messenger.messanger.messenger.AppUtils;
import messenger.messenger.messanger.messenger.R;

/**
 * Big sized banner ad
 */
public class BannerAdBigViewHolder extends BannerAdViewHolder {
    /**
     * @param itemView holder view which was inflated during creation
     */
    public BannerAdBigViewHolder(View itemView) {
        super(itemView);
    }

    public static BannerAdBigViewHolder create(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ad_banner_big, parent, false);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // On a 1080-pixel-wide screen this gives a width of 864 pixels and a height of (int)(864 ×
        // 0.83) = 717; both casts truncate.
        layoutParams.width = (int) (0.8 * AppUtils.getScreenWidth(parent.getContext()));
        layoutParams.height = (int) (layoutParams.width * 0.83);
        itemView.setLayoutParams(layoutParams);
        return new BannerAdBigViewHolder(itemView);
    }
}
