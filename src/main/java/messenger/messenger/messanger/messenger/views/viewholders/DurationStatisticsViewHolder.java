/*
 * Binds a list row holding a single switch that is loaded from DurationStatisticsModel in update.
 * Every change of the switch is stored in DurationStaticsHelper and reported to the ActionCallback
 * as a CHART_STATUS_CLICK action. That action carries a ChartClickPayLoad whose flag comes from
 * the switch together with the stored stats_count_preference.
 */
package messenger.messenger.messanger.messenger.views.viewholders;

import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;
import app.common.models.TypeAwareModel;
import app.common.utils.ApplicationContextHolder;
import app.common.utils.PrefUtils;
import app.common.views.BaseViewHolder;

import messenger.messenger.messanger.messenger.R;
import messenger.messenger.messanger.messenger.model.ChartClickPayLoad;
import messenger.messenger.messanger.messenger.model.DurationStatisticsModel;
import messenger.messenger.messanger.messenger.utils.DurationStaticsHelper;

public class DurationStatisticsViewHolder extends BaseViewHolder {
    private SwitchCompat durationSwitch;

    public DurationStatisticsViewHolder(View itemView, ActionCallback callback) {
        super(itemView);
        durationSwitch = itemView.findViewById(R.id.switch_duration_statics);
        durationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Turning the switch off forces stats_count_preference to true, so the payload
                // flag becomes false. Turning it on reuses the stored preference, so the flag is
                // true only when that preference was false. Example: switching on while the
                // preference is false sends true.
                boolean countStatPrefs = false;
                if (isChecked == false) {
                    PrefUtils.putBoolean(ApplicationContextHolder.INSTANCE.getApplication(), "stats_count_preference", true);
                    countStatPrefs = true;
                } else {
                    countStatPrefs = PrefUtils.getBoolean(ApplicationContextHolder.INSTANCE.getApplication(), "stats_count_preference", true);
                }
                ChartClickPayLoad payload = new ChartClickPayLoad(!countStatPrefs);
                // The helper is updated before the callback runs, so a handler that reads it
                // already sees the new switch state.
                DurationStaticsHelper.setDurationStatisticsSwitchEnabled(isChecked);
                callback.handleAction(new Action("CHART_STATUS_CLICK", payload));
            }
        });
    }

    public static DurationStatisticsViewHolder create(ViewGroup parent, ActionCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_duration_statistics, parent, false);
        return new DurationStatisticsViewHolder(view, callback);
    }

    @Override
    public void update(TypeAwareModel model) {
        if (!(model instanceof DurationStatisticsModel)) {
            return;
        }

        DurationStatisticsModel obj = (DurationStatisticsModel) model;
        // CompoundButton runs the listener above only when this value differs from the current
        // state, so such a bind also stores the state and reports an action.
        durationSwitch.setChecked(obj.isUsageStatSwitchEnabled);
    }
}
