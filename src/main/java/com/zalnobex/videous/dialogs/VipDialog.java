/*
 * Shows a bottom-sheet offer for a VIP membership, reusing the shared selection layout with a VIP
 * body inserted. The confirm button's label shows a grey, struck-through list price followed by
 * the current price, which is read from the Database under "vip_managed". Tapping that button
 * notifies the VipListener and then closes the sheet.
 */
package com.zalnobex.videous.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnobex.core.data.Database;

import java.text.MessageFormat;

import messenger.messenger.videocall.messenger.R;

public class VipDialog extends BottomSheetDialog {

    private Context context;
    private Database database;

    public VipDialog(@NonNull Context context, VipListener vipListener, Database database) {
        super(context, R.style.AppDialog);

        this.context = context;
        this.database = database;
        setContentView(getLayoutView());

        Button done = findViewById(R.id.done);

        // Without the done button nothing else is wired, so the cancel control also stays inert.
        if (done == null) return;

        done.setVisibility(View.VISIBLE);

        // When the key is unset the price falls back to "12", which gives "100$/month @ 12/month".
        String msg = MessageFormat.format("100$/month @ {0}/month", database.getString("vip_managed", "12"));

        SpannableStringBuilder sb = new SpannableStringBuilder(msg);

        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.GRAY);
        StrikethroughSpan sts = new StrikethroughSpan();

        // Both spans end one character before '@'. In "100$/month @ 12/month" the '@' is at index
        // 11, so the exclusive end is 10. Characters 0 to 9, "100$/month", are greyed and struck
        // through, and the rest keeps the button's default style.
        sb.setSpan(fcs, 0, msg.indexOf('@') - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(sts, 0, msg.indexOf('@') - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        done.setText(sb);

        done.setOnClickListener(view -> selectGender(vipListener));

        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * The listener is called before dismiss, so the callback runs while the dialog is still
     * showing.
     */
    private void selectGender(VipListener vipListener) {
        vipListener.onVipSelected();
        dismiss();
    }

    private View getLayoutView() {
        View parent = LayoutInflater.from(context).inflate(R.layout.dialog_selection, null);
        ((TextView) parent.findViewById(R.id.selection_heading)).setText(R.string.vip_membership);
        ((TextView) parent.findViewById(R.id.selection_subheading)).setText(R.string.vip_memership_subheading);
        ((LinearLayout) parent.findViewById(com.zalnobex.core.R.id.container))
            .addView(LayoutInflater.from(context).inflate(R.layout.dialog_vip, null));
        return parent;
    }

    /**
     * Implemented by the caller to react when the user accepts the VIP offer.
     */
    public interface VipListener {
        void onVipSelected();
    }

}
