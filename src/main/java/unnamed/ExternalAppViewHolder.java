/*
 * List row that shows an external app's name, a fixed action label and an optional icon, and opens
 * the app's deeplink when tapped. bind stores the model that onClick later reads. A tap before any
 * matching bind, or on a model without a deeplink, does nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.callbacks.ActionCallback;
import app.common.models.TypeAwareModel;
import app.common.utils.Utils;

import messenger.messenger.messanger.messenger.model.ExternalAppModel;

public class ExternalAppViewHolder extends BaseViewHolder2 {

    private ExternalAppModel model;

    public static ExternalAppViewHolder create(ViewGroup parent, ActionCallback actionCallback) {
        // Inflated against parent for its layout params but not attached to it; the caller adds
        // the view.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppLayouts.externalAppItem, parent, false);
        return new ExternalAppViewHolder(view, actionCallback);
    }

    public ExternalAppViewHolder(View itemView, ActionCallback actionCallback) {
        super(itemView, actionCallback);
    }

    @Override
    public void bind(TypeAwareModel model) {
        // Models of any other type are ignored, which leaves the previous model and views in
        // place.
        if (!(model instanceof ExternalAppModel)) {
            return;
        }
        this.model = (ExternalAppModel) model;
        titleView.setText(this.model.appName);
        actionView.setText(itemView.getContext().getString(AppStrings.externalAppAction));
        // A blank URL skips the Picasso load, so iconView keeps whatever it showed before.
        if (!Utils.isBlank(this.model.iconUrl)) {
            com.squareup.picasso.q.g().
                    k(this.model.iconUrl).
                    k(placeholder).
                    g(iconView);
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View v) {
        // Guards against a tap before bind, or on a model without a deeplink.
        if (model == null || model.deeplink == null) {
            return;
        }
        Utils.openUrl(v.getContext(), model.deeplink);
    }
}
