/*
 * Shows a section title and, when the model lists header actions, an icon for the first of them.
 * The action is stored as the icon's tag in update and read back in onClick, which hands it to the
 * callback. The listener is set once, so a recycled holder always reports whatever tag its latest
 * bind left.
 */
package messenger.messenger.messanger.messenger.views.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;
import app.common.models.TypeAwareModel;
import app.common.utils.Utils;
import app.common.views.BaseViewHolder;

import messenger.messenger.messanger.messenger.R;
import messenger.messenger.messanger.messenger.model.HeaderAction;
import messenger.messenger.messanger.messenger.model.HeaderData;

public class HeaderViewHolder extends BaseViewHolder implements View.OnClickListener {
    private TextView txtHeader;
    private ImageView imgAction;
    private final ActionCallback callback;

    public HeaderViewHolder(View itemView, ActionCallback callback) {
        super(itemView);
        this.callback = callback;
        txtHeader =  itemView.findViewById(R.id.txt_header);
        imgAction = itemView.findViewById(R.id.img_header_right);
        imgAction.setOnClickListener(this);
    }

    public static HeaderViewHolder create(ViewGroup parent, ActionCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header, parent, false);
        return new HeaderViewHolder(view, callback);
    }

    @Override
    public void update(TypeAwareModel model) {
        if (!(model instanceof HeaderData)) {
            return;
        }

        HeaderData payload = (HeaderData) model;

        txtHeader.setText(payload.headerTitle);
        // A null or empty action list hides the icon. Only the first entry is ever shown, and any
        // later entries are ignored.
        if(Utils.isEmpty(payload.headerActions)) {
            imgAction.setVisibility(View.GONE);
            return;
        }

        HeaderAction action = payload.headerActions.get(0);
        // A null first entry also hides the icon. The early return leaves the previous tag in
        // place, but a GONE view receives no clicks.
        if(action == null) {
            imgAction.setVisibility(View.GONE);
            return;
        }

        imgAction.setVisibility(View.VISIBLE);
        imgAction.setTag(action);
        imgAction.setImageResource(action.actionIcon);
    }

    @Override
    public void onClick(View view) {
        // Clicks are forwarded only when the tag is an Action instance. Any other tag, or none, is
        // dropped without a callback.
        if(view.getId() == R.id.img_header_right && view.getTag() instanceof Action) {
            callback.handleAction((Action) view.getTag());
        }
    }
}
