/*
 * Bottom sheet with one radio button for each entry of the location string array, used to pick a
 * region by its position. The constructor builds the list, checks the entry at the given position
 * and shows a Done button. The Done handler reports the checked position to the listener and
 * closes the sheet, while cancel closes it without reporting. The first two entries are labelled
 * free.
 */
package com.zalnobex.videous.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zalnobex.core.utility.Utilities;

import messenger.messenger.videocall.messenger.R;

public class RegionDialog extends BottomSheetDialog {

    private Context context;
    private RadioGroup radioGroup;

    public interface RegionSelectListener {
        void onRegionSelected(int pos);
    }

    public RegionDialog(@NonNull Context context, int checkedId, RegionSelectListener listener) {
        super(context, R.style.AppDialog);

        this.context = context;
        setContentView(getLayoutView());

        // checkedId is a position, not a view id. It must lie between 0 and the array length minus
        // one, otherwise getChildAt returns null and this line throws. The check call needs the id
        // of the child at that position.
        radioGroup.check(radioGroup.getChildAt(checkedId).getId());

        Button button = findViewById(R.id.done);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> selectGender(listener));
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
    }

    private void selectGender(RegionSelectListener listener) {
        // Turns the checked button's id back into its position, the same indexing the constructor
        // takes. A button is checked from the start and radio buttons cannot be unchecked by
        // tapping, so a real position is reported.
        listener.onRegionSelected(radioGroup.indexOfChild(findViewById(radioGroup.getCheckedRadioButtonId())));
        dismiss();
    }

    private View getLayoutView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_selection, null);
        ((TextView) view.findViewById(R.id.selection_heading)).setText(R.string.regional_preference_heading);
        ((ImageView) view.findViewById(R.id.selection_icon)).setImageResource(R.drawable.ic_location);
        view.findViewById(R.id.selection_subheading).setVisibility(View.GONE);
        LinearLayout layout = view.findViewById(com.zalnobex.core.R.id.container);

        radioGroup = new RadioGroup(context);
        String[] locations = context.getResources().getStringArray(R.array.location);

        for (int i = 0; i < locations.length; i++) {
            RadioButton radioButton = generateRadioButton(context, locations[i]);
            // Indexes 0 and 1 get the coloured (Free) suffix; the other entries keep their plain
            // name.
            if (i < 2)
                radioButton.setText(getFreeLocationText(locations[i]));
            radioGroup.addView(radioButton);
        }

        layout.addView(radioGroup);
        return view;
    }

    private Spannable getFreeLocationText(String location) {
        location = location + "   (Free)";
        Spannable spannable = new SpannableString(location);
        // Colours from the first '(' to the end. For Europe the text becomes 'Europe   (Free)', 15
        // characters long, and the span covers 9 to 15. A name that already contains '(' would be
        // coloured from that point instead.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, com.zalnobex.core.R.color.colorAccent)), location.indexOf("("), location.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Builds a full-width row with black text, 32dp start padding, a 16dp left margin and 8dp
     * margins on the other sides, all converted to pixels for this device.
     */
    public RadioButton generateRadioButton(Context context, String txt) {
        RadioButton radioButton = new RadioButton(context);
        radioButton.setText(txt);
        radioButton.setTextColor(Color.BLACK);
        radioButton.setPadding(Utilities.dpToPx(context, 32), 0, 0, 0);
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(Utilities.dpToPx(context, 16), Utilities.dpToPx(context, 8), Utilities.dpToPx(context, 8), Utilities.dpToPx(context, 8));
        radioButton.setLayoutParams(layoutParams);
        return radioButton;
    }

}
