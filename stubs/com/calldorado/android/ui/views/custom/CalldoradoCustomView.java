/* Stand-in for the Calldorado SDK's base of an app's after-call card (see com.calldorado.Calldorado). */
package com.calldorado.android.ui.views.custom;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public abstract class CalldoradoCustomView {
    protected static final String TAG = "CalldoradoCustomView";

    private final Context context;
    private LinearLayout linearViewGroup;

    public CalldoradoCustomView(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** The group the card is inflated into. */
    public LinearLayout getLinearViewGroup() {
        if (linearViewGroup == null) {
            linearViewGroup = new LinearLayout(context);
            linearViewGroup.setOrientation(LinearLayout.VERTICAL);
        }
        return linearViewGroup;
    }

    public abstract View getRootView();
}
