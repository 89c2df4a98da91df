/*
 * List row holding a switch that toggles usage statistics. bind copies isUsageStatSwitchEnabled
 * from a DurationStatisticsModel into the switch. A user toggle updates UsageAccessChecker and
 * sends a CHART_STATUS_CLICK action whose payload comes from stats_count_preference.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;
import app.common.models.TypeAwareModel;
import app.common.utils.ApplicationContextHolder;
import app.common.utils.PrefUtils;
import app.common.views.BaseViewHolder;

import messenger.messenger.messanger.messenger.model.ChartClickPayLoad;
import messenger.messenger.messanger.messenger.model.DurationStatisticsModel;

public class StatsSwitchViewHolder extends BaseViewHolder {
    private SwitchCompat statsSwitch;
    /**
     * True only while bind is calling setChecked.
     */
    private boolean binding;

    public StatsSwitchViewHolder(View itemView, ActionCallback callback) {
        super(itemView);
        statsSwitch = itemView.findViewById(ViewIds.stats_switch);
        statsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (binding) return;
                boolean statsCountEnabled;
                // Turning the switch off forces stats_count_preference to true and sends payload
                // false. Turning it on reads the stored value with a default of true, so with the
                // default the payload is also false; only a stored false yields true.
                if (!isChecked) {
                    statsCountEnabled = true;
                    PrefUtils.putBoolean(ApplicationContextHolder.INSTANCE.getApplication(), "stats_count_preference", statsCountEnabled);
                } else {
                    statsCountEnabled = PrefUtils.getBoolean(ApplicationContextHolder.INSTANCE.getApplication(), "stats_count_preference", true);
                }

                ChartClickPayLoad payLoad = new ChartClickPayLoad(!statsCountEnabled);
                UsageAccessChecker.setEnabled(isChecked);
                callback.onAction(new Action("CHART_STATUS_CLICK", payLoad));
            }
        });
    }

    public static StatsSwitchViewHolder create(ViewGroup parent, ActionCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_stats_switch, parent, false);
        return new StatsSwitchViewHolder(view, callback);
    }

    @Override
    public void bind(TypeAwareModel model) {
        // For any other model type the switch keeps whatever state an earlier bind left.
        if (!(model instanceof DurationStatisticsModel)) return;
        DurationStatisticsModel stats = (DurationStatisticsModel) model;
        // setChecked fires the listener above when the state changes, so the binding flag
        // makes it skip the preference write and CHART_STATUS_CLICK.
        binding = true;
        statsSwitch.setChecked(stats.isUsageStatSwitchEnabled);
        binding = false;
    }
}
