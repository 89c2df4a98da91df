/*
 * Holds the chat curtain switch and a scanner card, turning user input into CHAT_CURTAIN_TOGGLE
 * and SCANNER_CLICK actions for the ActionCallback. The switch payload carries both the button and
 * its new checked state. update syncs the switch with whether CurtainService is running.
 */
package messenger.messenger.messanger.messenger.views.viewholders;

import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;
import app.common.views.BaseViewHolder;

import com.oblatec.CurtainService;

import messenger.messenger.messanger.messenger.R;
import messenger.messenger.messanger.messenger.views.fragments.CurtainToggleData;

public class ChatCurtainToggleViewHolder extends BaseViewHolder {

    private SwitchCompat curtainSwitch;
    private CardView scannerView;

    public ChatCurtainToggleViewHolder(View itemView, ActionCallback callback) {
        super(itemView);
        curtainSwitch = itemView.findViewById(R.id.switch_curtain);
        scannerView = itemView.findViewById(R.id.scannerView);
        // Without a callback no listeners are set, so the switch and card still render but report
        // nothing.
        if (callback != null) {
            curtainSwitch.setOnCheckedChangeListener((buttonView, isChecked)
                    -> callback.handleAction(
                    new Action("CHAT_CURTAIN_TOGGLE", new CurtainToggleData(buttonView, isChecked))
            ));
            scannerView.setOnClickListener(view
                    -> callback.handleAction(new Action("SCANNER_CLICK", null)));
        }
    }

    public static ChatCurtainToggleViewHolder create(ViewGroup parentView, ActionCallback callback) {
        View itemView = LayoutInflater.from(parentView.getContext())
                .inflate(R.layout.item_chat_curtain_toggle, parentView, false);
        return new ChatCurtainToggleViewHolder(itemView, callback);
    }

    /**
     * Because the change listener is already registered, setChecked fires it whenever the state
     * actually changes. This sync can therefore send a CHAT_CURTAIN_TOGGLE action itself.
     */
    public void update() {
        curtainSwitch.setChecked(CurtainService.isRunning());
    }
}
