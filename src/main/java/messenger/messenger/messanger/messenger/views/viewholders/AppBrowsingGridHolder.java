/*
 * Shows a sponsored external app in the same grid card used for launch counts. It reuses the
 * parent's inflated views and default icon, but binds an ExternalAppModel instead. It puts the
 * sponsored label where the launch count normally goes and opens the model's deep link on tap.
 */
package messenger.messenger.messanger.messenger.views.viewholders;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.callbacks.ActionCallback;
import app.common.models.TypeAwareModel;
import app.common.utils.Utils;

import com.squareup.picasso.Picasso;

import messenger.messenger.messanger.messenger.R;
import messenger.messenger.messanger.messenger.model.ExternalAppModel;

public class AppBrowsingGridHolder extends AppLaunchGridViewHolder {

    /**
     * Bound model, separate from the parent's private model, which this holder never sets.
     */
    private ExternalAppModel appData;


    /**
     * @param itemView holder item view
     * @param callback callback for actions on item
     */
    public AppBrowsingGridHolder(View itemView, ActionCallback callback) {
        super(itemView, callback);
    }

    public static AppBrowsingGridHolder create(ViewGroup parent, ActionCallback callback) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_app_launch_card_grid, parent, false);
        return new AppBrowsingGridHolder(itemView, callback);
    }

    /**
     * Does not call the parent update, so the usage-time view and the launch percentage are never
     * bound here. Any other model type is ignored and leaves the previous binding in place.
     */
    @Override
    public void update(TypeAwareModel data) {
        if (!(data instanceof ExternalAppModel))
            return;
        this.appData = (ExternalAppModel) data;
        appNameView.setText(appData.appName);
        launchCountView.setText(Utils.getString(R.string.label_sponsered));
        if (!Utils.isBlank(appData.iconUrl))
            Picasso.get().load
                    (
                            appData.iconUrl
                    ).placeholder(defaultDrawable).into(appIconView);

    }

    /**
     * The parent constructor registers this holder as the card's click listener, so this override
     * replaces the launch callback. Taps do nothing until a model with a deep link has been bound.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View view) {
        if (appData == null || appData.deeplink == null)
            return;
        Utils.openUrl(view.getContext(), appData.deeplink);
    }

}
