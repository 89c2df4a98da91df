/*
 * Shows a BannerAdModel image and opens its landing URL on tap. update stores the ad that the
 * click listener reads later. Until then, or when the URL is blank after trimming, a tap shows the
 * default error toast instead.
 */
package messenger.messenger.messanger.messenger.views.viewholders;

import android.view.View;
import android.widget.ImageView;

import app.common.models.TypeAwareModel;
import app.common.utils.Utils;
import app.common.utils.UtilsKt;
import app.common.views.BaseViewHolder;

import com.squareup.picasso.Picasso;

import messenger.messenger.messanger.messenger.R;
import messenger.messenger.messanger.messenger.model.BannerAdModel;

/**
 * Banner ad view
 */
public class BannerAdViewHolder extends BaseViewHolder {

    private BannerAdModel ad;
    private final ImageView imageView;

    /**
     * @param itemView holder view which was inflated during creation
     */
    public BannerAdViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.img_ad);
        // FIT_CENTER keeps the whole ad image visible inside the fixed card size set by the
        // subclasses.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        itemView.setOnClickListener(view -> {
            if (ad != null && ad.landingUrl != null && ad.landingUrl.trim().length() != 0)
                Utils.openUrl(itemView.getContext(), ad.landingUrl);
            else UtilsKt.showDefaultErrorToast(itemView.getContext());
        });
    }

    /**
     * A blank image URL clears the image, so a recycled holder does not keep the last ad's
     * picture. Otherwise Picasso loads it tagged with this holder, which lets its requests be
     * paused or cancelled by tag.
     */
    @Override
    public void update(TypeAwareModel data) {
        if (!(data instanceof BannerAdModel))
            return;
        ad = (BannerAdModel) data;
        if (ad.imageUrl == null || ad.imageUrl.trim().length() == 0)
            imageView.setImageDrawable(null);
        else
            Picasso.get().load(ad.imageUrl).
                    tag(BannerAdViewHolder.this).into(imageView);
    }
}
