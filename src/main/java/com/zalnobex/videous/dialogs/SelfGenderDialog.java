/*
 * Shows a bottom-sheet prompt that asks users to choose their own gender. It inflates a shared
 * selection layout and inserts a gender-specific body into that layout's container. Tapping either
 * choice reports a numeric code to the supplied listener and closes the sheet, while cancel only
 * closes it.
 */
package com.zalnobex.videous.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import messenger.messenger.videocall.messenger.R;

public class SelfGenderDialog extends BottomSheetDialog {

    Context context;

    public SelfGenderDialog(@NonNull Context context, GenderDialog.GenderSelectListener genderSelectListener) {
        super(context, R.style.AppDialog);

        this.context = context;
        // The content view has to be set before the findViewById calls below, because they search
        // the layout installed in the dialog.
        setContentView(getLayoutView());

        View male = findViewById(R.id.male);
        View female = findViewById(R.id.female);

        // If either choice view is missing from the inflated body, no click handler is wired at
        // all, and that includes cancel.
        if (male == null || female == null) return;

        // Male reports 1 and female reports 2 to onSelfGenderSelected.
        male.setOnClickListener(view -> selectGender(genderSelectListener, 1));
        female.setOnClickListener(view -> selectGender(genderSelectListener, 2));

        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
    }

    private void selectGender(GenderDialog.GenderSelectListener genderSelectListener, int gender) {
        genderSelectListener.onSelfGenderSelected(gender);
        dismiss();
    }

    private View getLayoutView() {
        View parent = LayoutInflater.from(context).inflate(R.layout.dialog_selection, null);
        ((TextView) parent.findViewById(R.id.selection_heading)).setText(R.string.select_your_gender);
        // The gender prompt has no subheading, so that view is removed from the layout instead of
        // left empty.
        parent.findViewById(R.id.selection_subheading).setVisibility(View.GONE);
        ((LinearLayout) parent.findViewById(com.zalnobex.core.R.id.container))
            .addView(LayoutInflater.from(context).inflate(R.layout.self_gender_dialog, null));
        return parent;
    }

}
