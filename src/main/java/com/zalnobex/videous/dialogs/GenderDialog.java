/*
 * Bottom sheet for choosing a gender preference, where balanced is free and the other two choices
 * need a minimum gummy bear balance from Database. The constructor builds the shared selection
 * frame with the gender layout inside. It then maps each option view to a fixed id passed to
 * selectGender, which notifies the listener and closes the sheet on every path.
 */
package com.zalnobex.videous.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnobex.core.data.Database;

import messenger.messenger.videocall.messenger.R;

public class GenderDialog extends BottomSheetDialog {

    Context context;
    Database database;

    public interface GenderSelectListener {
        void onGenderSelected(int genderId);

        void onSelfGenderSelected(int genderId);

        void onGenderSelectionInsufficientGems();
    }

    public GenderDialog(@NonNull Context context, GenderSelectListener listener, Database database) {
        super(context, R.style.AppDialog);
        this.database = database;
        this.context = context;
        setContentView(getLayoutView());
        View male = findViewById(R.id.male);
        View female = findViewById(R.id.female);
        View balanced = findViewById(R.id.balanced);

        // Ids are 0 for balanced, 1 for female and 2 for male. If any option view is missing, the
        // constructor returns early and the cancel button gets no handler.
        if (male != null && female != null && balanced != null) {
            balanced.setOnClickListener(v -> selectGender(listener, 0));
            female.setOnClickListener(v -> selectGender(listener, 1));
            male.setOnClickListener(v -> selectGender(listener, 2));
        } else return;

        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
    }

    private void selectGender(GenderSelectListener listener, int id) {

        if (id == 0) { // balanced selection
            listener.onGenderSelected(id);
            dismiss();
        } else if (database.getGummyBears() < 9) {
            listener.onGenderSelectionInsufficientGems();
            dismiss();
        } else {
            listener.onGenderSelected(id);
            dismiss();
        }
    }

    private View getLayoutView() {
        // Same shared selection frame as the other bottom sheets, here with a gender heading and
        // icon, the subheading hidden and the option layout added to its container.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_selection, null);
        ((TextView) view.findViewById(R.id.selection_heading)).setText(R.string.gender_preference);
        ((ImageView) view.findViewById(R.id.selection_icon)).setImageResource(R.drawable.ic_gender_icon);
        view.findViewById(R.id.selection_subheading).setVisibility(View.GONE);
        LinearLayout layout = view.findViewById(com.zalnobex.core.R.id.container);
        View gender = LayoutInflater.from(context).inflate(R.layout.gender_dialog, null);
        layout.addView(gender);
        return view;
    }

}
