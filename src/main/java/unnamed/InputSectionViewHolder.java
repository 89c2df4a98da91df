/*
 * Provides a list row with a name field and a submit button. On submit, the name is checked with
 * Utilities.validateMinLength. A failure puts the error message on the field; a pass sends a
 * USER_DETAILS_SUBMIT action carrying the entered text to the callback. set does nothing, since
 * the row shows no bound data.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;

import messenger.messenger.videocall.messenger.R;

public class InputSectionViewHolder extends BaseViewHolder2<SectionModel> {
    public InputSectionViewHolder(View itemView, final ActionCallback actionCallback) {
        super(itemView);
        final EditText nameEditText = (EditText) itemView.findViewById(R.id.name);
        setClickListener(R.id.submit, view -> submitInput(nameEditText, actionCallback, view));
    }

    public static InputSectionViewHolder create(ViewGroup parent, ActionCallback actionCallback) {
        // Inflates without attaching the view to its parent, leaving that step to the list.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_section_details_input, parent, false);
        return new InputSectionViewHolder(v, actionCallback);
    }

    @Override
    public void set(SectionModel item) {
    }

    private static void submitInput(EditText nameEditText, ActionCallback actionCallback, View view) throws Exception {
        String error = Utilities.validateMinLength(nameEditText);
        // A null or empty message means the input passed; any other text marks the field and
        // nothing is sent.
        if (!Utilities.isNullOrEmpty(error)) {
            nameEditText.setError(error);
        } else {
            actionCallback.onAction(new Action("USER_DETAILS_SUBMIT", nameEditText.getText().toString()));
        }
    }
}
