/*
 * Binds an AppHeaderData section header: a title, a subtitle and up to two header actions. The
 * first action is shown as the right-hand icon, and the second is only attached as a tag to the
 * calendar icon. Both icons share one click handler that reads the Action from the clicked view's
 * tag and passes it to the ActionCallback. A tap therefore does nothing until update has stored an
 * Action there.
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
import messenger.messenger.messanger.messenger.model.AppHeaderData;
import messenger.messenger.messanger.messenger.model.HeaderAction;

public class AppLaunchHeaderViewHolder extends BaseViewHolder implements View.OnClickListener {

    @SuppressWarnings("FieldCanBeLocal")
    private TextView txtHeader;
    @SuppressWarnings("FieldCanBeLocal")
    private TextView txtSubHeader;
    private ImageView imgAction, calendarAction;
    private boolean isGrid;
    private final ActionCallback callback;

    /**
     * @param itemView holder item view
     * @param callback callback
     */
    public AppLaunchHeaderViewHolder(View itemView, ActionCallback callback) {
        super(itemView);
        this.callback = callback;
        txtHeader = itemView.findViewById(R.id.txt_title);
        txtSubHeader = itemView.findViewById(R.id.txt_sub_title);
        imgAction = itemView.findViewById(R.id.img_header_right);
        calendarAction = itemView.findViewById(R.id.img_header_calendar);
        imgAction.setOnClickListener(this);
        calendarAction.setOnClickListener(this);
    }

    public static AppLaunchHeaderViewHolder create(ViewGroup parent, ActionCallback callback) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_app_launch_header, parent, false);
        return new AppLaunchHeaderViewHolder(v, callback);
    }

    @Override
    public void update(TypeAwareModel data) {
        // Non-header models leave the previous binding untouched.
        if (!(data instanceof AppHeaderData))
            return;
        AppHeaderData headerData = (AppHeaderData) data;
        txtHeader.setText(headerData.headerTitle);
        txtSubHeader.setText(headerData.subTitle);
        // An empty or missing action list hides the right icon, and so does a null first entry.
        if (Utils.isEmpty(headerData.headerActions)) {
            imgAction.setVisibility(View.GONE);
        } else {
            HeaderAction action = headerData.headerActions.get(0);
            if (action == null) {
                imgAction.setVisibility(View.GONE);
            } else {
                imgAction.setVisibility(View.VISIBLE);
                imgAction.setTag(action);
                // The icon resource comes from the action itself, so each header can show its own
                // icon.
                imgAction.setImageResource(action.actionIcon);
            }
            // When a second action exists, it rides on the calendar icon's tag. With a single
            // action the tag is set to null, so calendar taps are ignored. This method never
            // changes the calendar icon's visibility.
            calendarAction.setTag(headerData.headerActions.size() > 1
                    ? headerData.headerActions.get(1) : null);
        }
    }

    @Override
    public void onClick(View v) {
        // Routing by view id keeps each icon tied to its own tag. A null tag, or one that is not
        // an Action, fails the instanceof check and is dropped.
        int id = v.getId();
        if (id == R.id.img_header_right) {
            if (v.getTag() instanceof Action) {
                callback.handleAction((Action) v.getTag());
            }
        } else if (id == R.id.img_header_calendar) {
            if (v.getTag() instanceof Action)
                callback.handleAction((Action) v.getTag());
        }
    }
}
