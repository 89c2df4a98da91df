/*
 * Shows a banner image in a list row and opens the banner's landing URL when the row is tapped.
 * bind stores the model, and the click listener reads it later. A tap before any bind, or one with
 * a missing landing URL, shows a default error toast instead.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import app.common.models.TypeAwareModel;
import app.common.utils.Utils;
import app.common.utils.UtilsKt;
import app.common.views.BaseViewHolder;

import com.squareup.picasso.Picasso;

import messenger.messenger.messanger.messenger.model.BannerAdModel;

public class BannerAdViewHolder extends BaseViewHolder {
    private BannerAdModel bannerAdModel;
    private final ImageView imageView;

    public BannerAdViewHolder(View itemView) {
        super(itemView);
        this.imageView = (ImageView) itemView.findViewById(ViewIds.bannerImage);
        this.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BannerAdViewHolder.this.openLanding(itemView, view);
            }
        });
    }

    private void openLanding(View itemView, View view) {
        BannerAdModel bannerAdModel = this.bannerAdModel;
        // A landing URL made only of whitespace counts as missing, the same as null.
        if (bannerAdModel != null && bannerAdModel.landingUrl != null && this.bannerAdModel.landingUrl.trim().length() != 0) {
            Utils.openUrl(itemView.getContext(), this.bannerAdModel.landingUrl);
            return;
        }
        UtilsKt.showDefaultErrorToast(itemView.getContext());
    }

    @Override
    public void bind(TypeAwareModel item) {
        // Items of other types are ignored and leave the earlier model bound, so a tap still uses
        // its landing URL.
        if (!(item instanceof BannerAdModel)) {
            return;
        }
        this.bannerAdModel = (BannerAdModel) item;
        // Clearing the drawable for a blank URL keeps a reused row from showing the previous
        // banner's picture.
        if (this.bannerAdModel.imageUrl == null || this.bannerAdModel.imageUrl.trim().length() == 0) {
            this.imageView.setImageDrawable(null);
        } else {
            // Tagging the request with this holder lets Picasso pause or cancel this row's loads
            // by tag.
            Picasso.get().load(this.bannerAdModel.imageUrl).tag(this).into(this.imageView);
        }
    }
}
