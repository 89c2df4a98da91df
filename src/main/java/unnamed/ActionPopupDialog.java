/*
 * Shows a popup built from an ActionPopup. newInstance stores the popup in the fragment arguments,
 * and onViewCreated reads it back, fills the image and four text views, and wires the action and
 * close buttons. A tap on the action button turns the popup's deeplink into a DeeplinkAction and
 * posts it through EventDispatcher, closing the dialog only when that succeeds. The dialog also
 * closes whenever the fragment pauses.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnobex.videous.pojo.ActionPopup;

import messenger.messenger.videocall.messenger.R;

public class ActionPopupDialog extends BaseDialogFragment {

    ImageView offerImage;
    TextView offerText;

    TextView actionHeading;

    TextView actionSubheading;

    TextView actionButton;


    /**
     * The key "action_popup" must match the key read in onViewCreated. The popup travels as a
     * Parcelable inside the arguments Bundle, so it is available again when the fragment is
     * recreated.
     */
    public static ActionPopupDialog newInstance(ActionPopup actionPopup) {
        Bundle args = new Bundle();
        args.putParcelable("action_popup", actionPopup);
        ActionPopupDialog fragment = new ActionPopupDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_complete_profile;
    }

    @Override
    public void onPause() {
        // Closing on pause keeps the popup from outliving the screen being left. The state-loss
        // variant avoids an exception when the fragment's state has already been saved.
        dismissAllowingStateLoss();
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments or no stored popup, the dialog closes before any view is looked up, so
        // the binding code below can rely on a non-null popup.
        if (getArguments() == null) {
            dismissAllowingStateLoss();
            return;
        }
        ActionPopup actionPopup = getArguments().getParcelable("action_popup");
        if (actionPopup == null) {
            dismissAllowingStateLoss();
            return;
        }

        offerImage=view.findViewById(R.id.offer_image);
        offerText=view.findViewById(R.id.offer_text);
        actionHeading=view.findViewById(R.id.action_heading);
        actionSubheading =view.findViewById(R.id.action_subheading);
        actionButton=view.findViewById(R.id.action_btn);

        Utilities.loadImage(actionPopup.getOfferImageUrl(), offerImage, false);
        offerText.setText(actionPopup.getOfferText());
        actionHeading.setText(actionPopup.getActionHeading());
        actionSubheading .setText(actionPopup.getActionSubHeading());
        actionButton.setText(actionPopup.getActionBtnText());

        setClickListener(view, R.id.action_btn, v -> onActionClicked(actionPopup, v));
        setClickListener(view, R.id.close, v -> dismissAllowingStateLoss());


    }

    private void onActionClicked(ActionPopup actionPopup, View view) throws Exception {
        // Nothing happens unless the fragment is attached and something subscribes to
        // DeeplinkAction; otherwise the tap is ignored and the dialog stays open.
        if (isAdded() && EventDispatcher.getInstance().hasSubscriberFor(DeeplinkAction.class)) {
            final DeeplinkAction action = GameRepository.fromDeeplink(Uri.parse(actionPopup.getActionDeeplink()));
            if (action != null) {
                EventDispatcher.getInstance().post(action);
                dismissAllowingStateLoss();
            } else {
                // A deeplink that yields no action leaves the dialog open and only logs an error,
                // with a Throwable attached to record the stack trace.
                Log.e("ActionPopupDialog", "Action Clicked", new Throwable("Empty deeplink"));
            }
        }
    }

}
