/*
 * Bottom sheet that lists six gem plans and reports the one chosen. The constructor inflates a
 * shared selection frame with the gems layout inside. It then labels each plan button with text
 * from Database and wires the button to selectPlan, which passes the gem count to the listener as
 * the plan id and closes the sheet.
 */
package com.zalnobex.videous.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnobex.core.data.Database;

import java.text.MessageFormat;

import messenger.messenger.videocall.messenger.R;

public class GemsDialog extends BottomSheetDialog {

    Context context;
    Database database;

    public interface GemsSelectListener {
        void onGemPlanSelected(int planId);
    }

    public GemsDialog(@NonNull Context context, GemsSelectListener listener, Database database) {
        super(context, R.style.AppDialog);
        this.context = context;
        this.database = database;
        // Must run before the findViewById calls below, which search the content set here; context
        // is assigned first because getLayoutView inflates with it.
        setContentView(getLayoutView());

        Button plan500 = findViewById(R.id.gems_500);
        Button plan1200 = findViewById(R.id.gems_1200);
        Button plan2500 = findViewById(R.id.gems_2500);
        Button plan6500 = findViewById(R.id.gems_6500);
        Button plan14000 = findViewById(R.id.gems_14000);
        Button plan33000 = findViewById(R.id.gems_33000);

        // Each button is optional: a plan missing from the layout is simply not offered.
        if (plan500 != null) {
            // The key is built from the gem count, so 500 gives gems_500. String.valueOf stops
            // MessageFormat from grouping digits, which would turn 14000 into 14,000 in many
            // locales. The second argument is a fixed price string for the same plan.
            plan500.setText(database.getString(MessageFormat.format("gems_{0}", String.valueOf(500)), "40$"));
            plan500.setOnClickListener(v -> selectPlan(listener, 500));
        }

        if (plan1200 != null) {
            plan1200.setText(database.getString(MessageFormat.format("gems_{0}", String.valueOf(1200)), "80$"));
            plan1200.setOnClickListener(v -> selectPlan(listener, 1200));
        }

        if (plan2500 != null) {
            plan2500.setText(database.getString(MessageFormat.format("gems_{0}", String.valueOf(2500)), "160$"));
            plan2500.setOnClickListener(v -> selectPlan(listener, 2500));
        }

        if (plan6500 != null) {
            plan6500.setText(database.getString(MessageFormat.format("gems_{0}", String.valueOf(6500)), "400$"));
            plan6500.setOnClickListener(v -> selectPlan(listener, 6500));
        }

        if (plan14000 != null) {
            plan14000.setText(database.getString(MessageFormat.format("gems_{0}", String.valueOf(14000)), "800$"));
            plan14000.setOnClickListener(v -> selectPlan(listener, 14000));
        }

        if (plan33000 != null) {
            plan33000.setText(database.getString(MessageFormat.format("gems_{0}", String.valueOf(33000)), "1600$"));
            plan33000.setOnClickListener(v -> selectPlan(listener, 33000));
        }

        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * The planId sent to the listener is the gem count itself, such as 2500, not a position.
     */
    private void selectPlan(GemsSelectListener listener, int id) {
        listener.onGemPlanSelected(id);
        dismiss();
    }

    private View getLayoutView() {
        // Reuses the generic selection layout: it sets the heading, hides the subheading and
        // places the gem buttons in its container.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_selection, null);
        ((TextView) view.findViewById(R.id.selection_heading)).setText(R.string.select_plan);
        view.findViewById(R.id.selection_subheading).setVisibility(View.GONE);
        LinearLayout layout = view.findViewById(com.zalnobex.core.R.id.container);
        View gems = LayoutInflater.from(context).inflate(R.layout.dialog_gems, null);
        layout.addView(gems);
        return view;
    }

}
