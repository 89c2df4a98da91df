/*
 * Shows the premium purchase card with a price read from preferences. Taps are reported to the
 * ActionCallback as a BUY_PREMIUM_CLICK action with no payload, and the code handling that
 * callback decides what a purchase does.
 */
package messenger.messenger.messanger.messenger.views.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;
import app.common.utils.PrefUtils;
import app.common.views.BaseViewHolder;

import messenger.messenger.messanger.messenger.R;

public class BuyPremiumViewHolder extends BaseViewHolder {

    public BuyPremiumViewHolder(View itemView, ActionCallback callback) {
        super(itemView);
        TextView priceText = itemView.findViewById(R.id.price);
        // The price is read only once, when the holder is built, using the key premium_price with
        // 5$ as the fallback. Later preference changes therefore show only in newly created
        // holders.
        priceText.setText(PrefUtils.getString(itemView.getContext(), "premium_price", "5$"));
        itemView.setOnClickListener(view -> callback.handleAction(new Action("BUY_PREMIUM_CLICK", null)));
    }

    public static BuyPremiumViewHolder create(ViewGroup parentView, ActionCallback callback) {
        View itemView = LayoutInflater.from(parentView.getContext())
                .inflate(R.layout.item_buy_premium, parentView, false);
        return new BuyPremiumViewHolder(itemView, callback);
    }
}
