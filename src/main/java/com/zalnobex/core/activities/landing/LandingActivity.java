/*
 * Shows a landing screen whose only content is a single text view, centered and reading "Core
 * Module". The presenter, database and analytics arrive as base-activity fields, which
 * LandingActivity_MembersInjector fills.
 */
package com.zalnobex.core.activities.landing;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.zalnobex.core.activities.base.BaseActivityView;

public class LandingActivity extends BaseActivityView<LandingContract.Presenter> implements LandingContract.View {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(activityContext);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // Text gravity centers the words inside the full-size view. params.gravity above only
        // affects a parent that reads LinearLayout params.
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(params);
        textView.setText("Core Module");
        setContentView(textView);
    }

}
