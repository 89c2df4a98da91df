/*
 * Fills a call-log row. The text after the subtitle's first line break becomes the label. A
 * drawable chosen from the numeric call type becomes the label's start icon, and the timestamp is
 * shown as a formatted date and time.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zalnobex.core.pojo.response.ResponseBody.Call;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import messenger.messenger.videocall.messenger.R;

public class CallLogViewHolder<ITEM extends ListItem> extends BaseViewHolder2<Call> {

    private View itemView;

    private AppCompatTextView callTypeText;
    private AppCompatTextView dateTimeText;


    public CallLogViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;

        callTypeText = itemView.findViewById(R.id.call_type);
        dateTimeText = itemView.findViewById(R.id.date_time);
    }

    @Override
    public void set(Call item) {
        String s = item.getSubtitle();
        // indexOf gives -1 when there is no line break, so the whole subtitle is used; "A\nB"
        // gives "B".
        String type = s.substring(s.indexOf("\n") + 1);


        int callTypeIcon = R.drawable.outgoing_call_icon;
        // Type 0 picks its icon from isIncoming; any type not listed gets the incoming icon.
        switch (item.getCallType()) {
            case 3:
                callTypeIcon = R.drawable.missed_call_icon;
                break;
            case 2:
                callTypeIcon = R.drawable.outgoing_call_icon;
                break;
            case 5:
                callTypeIcon = R.drawable.rejected_call_icon;
                break;
            case 1:
                callTypeIcon = R.drawable.incoming_call_icon;
                break;
            case 0:
                callTypeIcon = item.isIncoming() ? R.drawable.incoming_call_icon : R.drawable.outgoing_call_icon;
                break;
            default:
                callTypeIcon = R.drawable.incoming_call_icon;
                break;
        }

        // The icon goes in the relative start slot, so it sits on the right in right-to-left
        // layouts.
        callTypeText.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(itemView.getContext(), callTypeIcon), null, null, null);
        callTypeText.setText(type);

        // Locale.US keeps month names and AM/PM markers in English so the replace calls match. The
        // doubled quote prints one apostrophe before the two-digit year, and hh gives 12-hour
        // time.
        String time = new SimpleDateFormat("dd MMM''yy, hh:mma", Locale.US).format(new Date(item.getTimestamp())).replace("AM", "am").replace("PM", "pm");
        dateTimeText.setText(time);


    }


}
