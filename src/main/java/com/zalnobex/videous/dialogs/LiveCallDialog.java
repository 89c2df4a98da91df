/*
 * Dialog offering a paid video call with one LiveUser, shown over a LivePreviewActivity.
 * newInstance stores the user in the fragment arguments and onCreate reads it back. onViewCreated
 * fills in the picture, the name and the gem rate, and the call button asks the host activity to
 * open its gems dialog. Dismissing the dialog also finishes the host activity.
 */
package com.zalnobex.videous.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.activities.livePreview.LivePreviewActivity;
import com.zalnobex.videous.pojo.LiveUser;

import messenger.messenger.videocall.messenger.R;

public class LiveCallDialog extends DialogFragment {

    ImageView profilePic;
    TextView nameText;
    TextView gemsText;
    View videoChatButton;
    LiveUser liveUser;

    public static LiveCallDialog newInstance(LiveUser user) {
        Bundle bundle = new Bundle();
        // Arguments survive fragment recreation, so the user is restored from here rather than
        // held only in the field.
        bundle.putParcelable("live_user", user);
        LiveCallDialog dialogFragment = new LiveCallDialog();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().getParcelable("live_user") != null) {
            this.liveUser = getArguments().getParcelable("live_user");
        } else {
            getDialog().dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_live_call, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        profilePic = view.findViewById(R.id.profile_pic);
        nameText = view.findViewById(com.zalnobex.core.R.id.name_tv);
        gemsText = view.findViewById(com.zalnobex.core.R.id.gems);
        videoChatButton = view.findViewById(R.id.video_chat);

        Utilities.loadProfilePic(getContext(), liveUser.getImageUrl(), profilePic, true);
        nameText.setText(getString(R.string.connect_to_user, liveUser.getName()));
        // Fills the premium rate string with the gem cost as text and with the available time,
        // which Utilities.getTimeUnitBySeconds converts from seconds.
        String text = getString(R.string.premium_call_rates, String.valueOf(liveUser.getGemsRequired()), Utilities.getTimeUnitBySeconds(liveUser.getTimeAvailable()));
        gemsText.setText(text);

        videoChatButton.setOnClickListener(v -> {
            // The host must be a LivePreviewActivity; the null check covers a tap after the
            // fragment is detached.
            if (getActivity() == null) return;
            ((LivePreviewActivity) getActivity()).showGemsDialog();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window background lets the layout's own background show instead of the
            // window default.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Closing the dialog by any route finishes the host activity as well, so this dialog
            // ends the screen. The listener is set again on each onStart.
            dialog.setOnDismissListener(dialog1 -> {
                if (getActivity() == null) return;
                dialog.dismiss();
                getActivity().finish();
            });
        }
    }
}
