/*
 * Shows a two-button dialog and stores the answer as a boolean preference: accept writes true and
 * decline writes false. Dismissing the dialog any other way, such as with back or an outside tap,
 * writes nothing and leaves any earlier answer in place.
 */
package messenger.messenger.messanger.messenger.views;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

import app.common.utils.PrefUtils;

import messenger.messenger.messanger.messenger.R;

/**
 * Asks whether ads may be personalised; the answer is the "is_consent_given" flag that the ad
 * requests read.
 */
public class ConsentFragment extends DialogFragment {
    public static final String TAG = "ConsentFragment";

    /**
     * The dialog is shown under TAG, so other code can find it with findFragmentByTag. Calling
     * start twice shows two dialogs.
     */
    public static void start(FragmentManager fragmentManager) {
        new ConsentFragment().show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.consent_message)
                .setPositiveButton(R.string.consent_accept, (dialog, which) -> saveConsent(true))
                .setNegativeButton(R.string.consent_decline, (dialog, which) -> saveConsent(false))
                .create();
    }

    private void saveConsent(boolean given) {
        PrefUtils.putBoolean(requireContext(), "is_consent_given", given);
    }
}
