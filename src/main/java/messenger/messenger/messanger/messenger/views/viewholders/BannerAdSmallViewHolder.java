/*
 * Inflates the small banner ad card and sizes it to 80% of the screen width, with a height of 45%
 * of that width. It also turns off corner-overlap padding on the card. All ad binding is inherited
 * from BannerAdViewHolder.
 */
package messenger.messenger.messanger.messenger.views.viewholders;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import messenger.messenger.messanger.messenger.AppUtils;
import messenger.messenger.messanger.messenger.R;

/**
 * Small banner ad
 */
public class BannerAdSmallViewHolder extends BannerAdViewHolder {
    /**
     * @param itemView holder view which was inflated during creation
     */
    public BannerAdSmallViewHolder(View itemView) {
        super(itemView);
        ((CardView) itemView).setPreventCornerOverlap(false);
    }

    public static BannerAdSmallViewHolder create(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ad_banner_small, parent, false);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // For a 1080-pixel screen this gives a width of 864 and a height of (int)(864 × 0.45) =
        // 388.
        layoutParams.width = (int) (0.8 * AppUtils.getScreenWidth(parent.getContext()));
        layoutParams.height = (int) (layoutParams.width * 0.45);
        itemView.setLayoutParams(layoutParams);
        return new BannerAdSmallViewHolder(itemView);
    }
}
