/*
 * Binds an AppBrowserModel to a simple name-and-icon card. On tap it announces an external browser
 * launch on the UI bus and then opens the model's landing URL. The static create method inflates
 * the card layout without attaching it to the parent, leaving attachment to the RecyclerView.
 * update must run before a tap does anything.
 */
package messenger.messenger.messanger.messenger.views.viewholders;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.models.TypeAwareModel;
import app.common.utils.Utils;
import app.common.views.BaseViewHolder;


import com.squareup.picasso.Picasso;

import messenger.messenger.messanger.messenger.R;
import messenger.messenger.messanger.messenger.model.AppBrowserModel;
import messenger.messenger.messanger.messenger.model.ExternalBrowserOpened;
import messenger.messenger.messanger.messenger.utils.BusProvider;

public class AppCardViewHolder extends BaseViewHolder implements View.OnClickListener {

    private TextView appName;
    private ImageView appIcon;
    private AppBrowserModel appBrowserModel;
    /**
     * Placeholder shown while a remote icon is loading.
     */
    private final Drawable defaultDrawable;


    public AppCardViewHolder(View itemView) {
        super(itemView);
        appName = itemView.findViewById(R.id.txt_app_name);
        appIcon = itemView.findViewById(R.id.ic_app_icon);
        defaultDrawable = itemView.
                getContext()
                .getResources()
                .getDrawable(R.drawable.ic_default_icon);
        itemView.setOnClickListener(this);
    }

    public static AppCardViewHolder create(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_app_item, parent, false);
        return new AppCardViewHolder(itemView);
    }

    /**
     * Non-matching models are ignored. The %s format turns a null name into the text null instead
     * of failing. A blank icon URL skips the Picasso request, so the image view keeps whatever
     * drawable it already had.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void update(TypeAwareModel data) {
        if (!(data instanceof AppBrowserModel))
            return;
        appBrowserModel = (AppBrowserModel) data;
        appName.setText(String.format("%s", appBrowserModel.appName));
        if (!Utils.isBlank(appBrowserModel.iconUrl))
            Picasso.get().load
                    (
                            appBrowserModel.iconUrl
                    ).placeholder(defaultDrawable).into(appIcon);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View view) {
        // Both checks stop taps on a holder that is unbound or has no landing URL.
        if (appBrowserModel == null || appBrowserModel.landingUrl == null)
            return;
        // Subscribers are told the browser is opening before the URL is actually opened.
        BusProvider.getUiBus().post(new ExternalBrowserOpened());
        Utils.openUrl(appName.getContext(), appBrowserModel.landingUrl);

    }
}
