/*
 * Shows one usage-statistics model as a list row with a day count, a launch count and an optional
 * total time. create inflates the row layout, the constructor looks up its views once, and update
 * fills them on each bind.
 */
package messenger.messenger.messanger.messenger.views.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.models.TypeAwareModel;
import app.common.views.BaseViewHolder;

import messenger.messenger.messanger.messenger.R;
import messenger.messenger.messanger.messenger.model.UsageStatsInfoModel;

public class UsageStatsInfoViewHolder extends BaseViewHolder {

    private TextView txtDays;
    private TextView txtLaunchTimes;
    private TextView txtTime;

    private LinearLayout llDays;
    private LinearLayout llLaunchTimes;
    private LinearLayout llTime;

    /**
     * Its visibility always follows the time block in update.
     */
    private TextView line2;

    public UsageStatsInfoViewHolder(View itemView) {
        super(itemView);

        txtDays = itemView.findViewById(R.id.txt_title_days);
        txtLaunchTimes = itemView.findViewById(R.id.txt_title_times);
        txtTime = itemView.findViewById(R.id.txt_title_time);

        llDays = itemView.findViewById(R.id.ll_days);
        llLaunchTimes = itemView.findViewById(R.id.ll_times);
        llTime = itemView.findViewById(R.id.ll_time);

        line2 = itemView.findViewById(R.id.line2);
    }


    public static UsageStatsInfoViewHolder create(ViewGroup parent) {
        // Passing false leaves adding the view to the list's adapter, while the parent still
        // supplies layout parameters.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_usage_stats_info, parent, false);
        return new UsageStatsInfoViewHolder(itemView);
    }

    @Override
    public void update(TypeAwareModel typeAwareModel) {
        // Models of any other type are ignored, so the row keeps whatever text it showed before.
        if (!(typeAwareModel instanceof UsageStatsInfoModel)) {
            return;
        }
        UsageStatsInfoModel usageStats = (UsageStatsInfoModel) typeAwareModel;
        txtDays.setText(txtDays.getContext().getString(R.string.app_days, usageStats.totalDays));
        txtLaunchTimes.setText(txtLaunchTimes.getContext().getString(R.string.app_launch_times, usageStats.totalLaunchCount));
        // Both branches set visibility, because a reused holder may still have the time block
        // hidden from an earlier row.
        if (usageStats.totalTime == null) {
            llTime.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        } else {
            txtTime.setText(usageStats.totalTime);
            llTime.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        }
    }
}
