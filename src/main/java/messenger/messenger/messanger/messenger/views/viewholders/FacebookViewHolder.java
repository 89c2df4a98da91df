/*
 * Binds a row of four Facebook shortcuts, and each tap sends a FACEBOOK_CLICK action to the
 * callback with a fixed integer index.
 */
package messenger.messenger.messanger.messenger.views.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;
import app.common.views.BaseViewHolder;

import messenger.messenger.messanger.messenger.R;

public class FacebookViewHolder extends BaseViewHolder {

    public FacebookViewHolder(View itemViewFb, ActionCallback callback) {
        super(itemViewFb);
        View feed = itemViewFb.findViewById(R.id.feed);
        View messages = itemViewFb.findViewById(R.id.messages);
        View frndList = itemViewFb.findViewById(R.id.friend_list);
        View search = itemViewFb.findViewById(R.id.search);
        // The indexes are 0 for feed, 1 for friend list, 2 for messages and 3 for search. This
        // differs from the findViewById order above, so any handler that switches on the index
        // must follow this mapping.
        feed.setOnClickListener(v -> callback.handleAction(new Action("FACEBOOK_CLICK", 0)));
        frndList.setOnClickListener(v -> callback.handleAction(new Action("FACEBOOK_CLICK", 1)));
        messages.setOnClickListener(v -> callback.handleAction(new Action("FACEBOOK_CLICK", 2)));
        search.setOnClickListener(v -> callback.handleAction(new Action("FACEBOOK_CLICK", 3)));
    }

    public static FacebookViewHolder create(ViewGroup parent, ActionCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facebook, parent, false);
        return new FacebookViewHolder(view, callback);
    }
}
