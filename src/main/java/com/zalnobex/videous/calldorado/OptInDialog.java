/*
 * Shows a two-button alert and forwards the answer to the host activity through OptInListener: the
 * positive button calls onOptIn and the negative one calls onOptOut. Dismissing the dialog any
 * other way calls neither.
 */
package com.zalnobex.videous.calldorado;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import messenger.messenger.videocall.messenger.R;

/**
 * Asks the user to turn on the after-call card. The host activity implements OptInListener and
 * hears the answer.
 */
public class OptInDialog extends DialogFragment {

    public interface OptInListener {
        void onOptIn();

        void onOptOut();
    }

    public static OptInDialog newInstance() {
        return new OptInDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException if the host does not implement OptInListener. The
        // listener is read each time the dialog is built, so a dialog recreated after rotation
        // answers the new activity.
        OptInListener listener = (OptInListener) requireActivity();
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.cdo_optin_title)
                .setMessage(R.string.cdo_optin_message)
                .setPositiveButton(R.string.cdo_optin_accept, (dialog, which) -> listener.onOptIn())
                .setNegativeButton(R.string.cdo_optin_decline, (dialog, which) -> listener.onOptOut())
                .create();
    }
}
