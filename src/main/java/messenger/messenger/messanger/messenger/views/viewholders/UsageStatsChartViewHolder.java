/*
 * Draws a pie chart of app usage, either by launch count or by foreground duration, with two
 * labels that switch between the modes. update picks the mode from UsageStatsChartModel. Each mode
 * turns every AppLaunchCountModel into a percentage slice through getSlice. Shares under 2
 * accumulate in pendingSmallPercentage, which is added as one black slice after the loop and then
 * reset. Tapping a label reports a CHART_STATUS_CLICK action and stores the matching
 * stats_count_preference.
 */
package messenger.messenger.messanger.messenger.views.viewholders;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;
import app.common.models.TypeAwareModel;
import app.common.utils.ApplicationContextHolder;
import app.common.utils.PrefUtils;
import app.common.utils.Utils;
import app.common.views.BaseViewHolder;

import java.text.MessageFormat;
import java.util.ArrayList;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

import messenger.messenger.messanger.messenger.R;
import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;
import messenger.messenger.messanger.messenger.model.ChartClickPayLoad;
import messenger.messenger.messanger.messenger.model.UsageStatsChartModel;
import messenger.messenger.messanger.messenger.utils.AppLaunchCountHelper;

public class UsageStatsChartViewHolder extends BaseViewHolder implements View.OnClickListener {
    private PieChartView chart;
    private TextView tvUseTimes;
    private TextView tvUseDuration;
    private LinearLayout llUseTimesDuration;
    /**
     * Running total of the small shares skipped by getSlice. Each chart method adds it as a slice
     * and resets it to zero, so it does not carry into the next bind.
     */
    float pendingSmallPercentage = 0;
    /**
     * Set by update; the chart methods read the app list and totals from it, so they only work
     * after update has run.
     */
    private UsageStatsChartModel chartData;
    private ActionCallback callback;

    public UsageStatsChartViewHolder(View view, ActionCallback callback) {
        super(view);
        this.callback = callback;
        tvUseTimes = view.findViewById(R.id.tv_use_times);
        tvUseDuration = view.findViewById(R.id.tv_use_duration);
        llUseTimesDuration = view.findViewById(R.id.ll_use_times_duration);
        tvUseTimes.setOnClickListener(this);
        tvUseDuration.setOnClickListener(this);
        chart = view.findViewById(R.id.chart);
        chart.setChartRotationEnabled(false);
    }

    public static UsageStatsChartViewHolder create(ViewGroup parent, ActionCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_usage_stats_chart, parent, false);
        return new UsageStatsChartViewHolder(view, callback);
    }

    @Override
    public void update(TypeAwareModel model) {
        if (!(model instanceof UsageStatsChartModel)) {
            return;
        }

        chartData = (UsageStatsChartModel) model;
        // When usage stats are unavailable, the toggles are hidden and launch counts are drawn
        // whatever the duration flag says. Otherwise the toggles show only if the switch is
        // enabled.
        if(chartData.isUsageStatsAvailable()) {
            if(chartData.isUsageStatSwitchEnabled()) {
                llUseTimesDuration.setVisibility(View.VISIBLE);
            }else {
                llUseTimesDuration.setVisibility(View.GONE);
            }
            if (chartData.isDurationCharts()) {
                chartUseDuration();
            } else {
                chartUseTimes();
            }
        } else {
            llUseTimesDuration.setVisibility(View.GONE);
            chartUseTimes();
        }
        // Forces a redraw with the data just set.
        chart.invalidate();
    }

    private void chartUseTimes() {
        tvUseTimes.setSelected(true);
        tvUseDuration.setSelected(false);
        ArrayList<SliceValue> list = new ArrayList<>();
        // A null or empty app list draws the grey placeholder with a total of 0.
        if (chartData.getAppList() != null && chartData.getAppList().size() != 0) {
            for (TypeAwareModel obj : chartData.getAppList()) {
                if (!(obj instanceof AppLaunchCountModel)) {
                    continue;
                }

                AppLaunchCountModel item = (AppLaunchCountModel) obj;
                // Example: shares of 60, 38.5, 1.0 and 0.5 give slices of 60 and 38.5, while 1.5
                // accumulates in pendingSmallPercentage.
                SliceValue slice = getSlice(Utils.getPercentage(item.getLaunchCount(), AppLaunchCountHelper.getTotalLaunchCount()), item.colorCode, false);
                if (slice == null) {
                    continue;
                }

                list.add(slice);
            }
            if (pendingSmallPercentage > 0) {
                // Rounding up gives the grouped slice a whole-number size: 1.5 becomes a black
                // slice of 2 labelled 2%, and 0.3 becomes 1.
                list.add(getSlice((float) Math.ceil(pendingSmallPercentage), Color.BLACK, true));
                pendingSmallPercentage = 0;
            }
            PieChartData data = getDefaultChartData(list, "Total Launches", String.valueOf(chartData.getTotalAppsLaunchCount()), false);
            chart.setPieChartData(data);
        } else {
            showEmptyChart("Total Launches", "0");
        }
    }

    private void chartUseDuration() {
        tvUseTimes.setSelected(false);
        tvUseDuration.setSelected(true);
        if (chartData.getAppList() != null && chartData.getAppList().size() != 0) {
            // The total is summed from the shown list rather than taken from a helper, so duration
            // shares are relative to these apps only. Apps without usage data add nothing.
            long totalDuration = 0;
            for (TypeAwareModel obj : chartData.getAppList()) {
                if (!(obj instanceof AppLaunchCountModel)) {
                    return;
                }
                AppLaunchCountModel item = (AppLaunchCountModel) obj;
                if (item.usageData != null) {
                    totalDuration += item.usageData.getUsageStatData().totalTimeInForeground;
                }
            }

            // With no foreground time at all, the grey placeholder is drawn instead of computing
            // shares against zero.
            if (totalDuration <= 0) {
                showEmptyChart("Total Duration", "0 sec");
                return;
            }
            ArrayList<SliceValue> list = new ArrayList<>();

            for (TypeAwareModel obj : chartData.getAppList()) {
                if (!(obj instanceof AppLaunchCountModel)) {
                    continue;
                }

                AppLaunchCountModel item = (AppLaunchCountModel) obj;
                if(item.usageData == null) {
                    continue;
                }

                // Apps without usage data get no slice and add nothing to the small-share total.
                SliceValue slice = getSlice(Utils.getPercentage(item.usageData.getUsageStatData().totalTimeInForeground, totalDuration), item.colorCode, false);
                if (slice == null) {
                    continue;
                }

                list.add(slice);
            }
            if (pendingSmallPercentage > 0) {
                list.add(getSlice((float) Math.ceil(pendingSmallPercentage), Color.BLACK, true));
                pendingSmallPercentage = 0;
            }
            PieChartData data = getDefaultChartData(list, "Total Duration", Utils.formatDuration(chart.getContext(), totalDuration), false);
            chart.setPieChartData(data);
        } else {
            showEmptyChart("Total Duration", "0 sec");
        }
    }

    private void showEmptyChart(String type, String totalCount) {
        ArrayList<SliceValue> list = new ArrayList<>();
        // A single full slice in light grey draws a complete ring. isEmpty turns labels off, so no
        // 100% label appears.
        int grey = Color.parseColor("#E9E9E9");
        list.add(new SliceValue(100, grey));
        PieChartData data = getDefaultChartData(list, type, totalCount, true);
        chart.setPieChartData(data);
        return;
    }

    // Slices below 2% are collected into pendingSmallPercentage unless forced
    private SliceValue getSlice(float percentage, int colorCode, boolean isForced) {
        // Forced slices bypass the threshold, which is how the grouped remainder, often under 2
        // itself, still gets drawn.
        if (!isForced) {
            if (percentage < 2) {
                pendingSmallPercentage += percentage;
                return null;
            }
        }
        SliceValue value = new SliceValue(percentage, colorCode);
        // The int cast truncates the label, so a 38.5 slice reads 38%.
        value.setLabel(MessageFormat.format("{0}%", (int) percentage));
        return value;
    }

    /**
     * text1 is the grey caption in the centre circle and text2 the bold total shown with it.
     * Labels are drawn outside the slices only for non-empty charts.
     */
    private PieChartData getDefaultChartData(ArrayList<SliceValue> list, String text1, String text2, boolean isEmpty) {
        PieChartData data = new PieChartData(list);
        data.setHasCenterCircle(true).setCenterText1(text1).setCenterText1FontSize(14).setCenterText1Color(Color.parseColor("#A3A3A3"));
        data.setCenterText2(text2).setCenterText1FontSize(14).setCenterText2Typeface(Typeface.DEFAULT_BOLD);
        data.setCenterCircleScale(0.9f);
        data.setValueLabelsTextColor(Color.GRAY);
        if (isEmpty) {
            data.setHasLabels(false);
        } else {
            data.setHasLabels(true);
            data.setHasLabelsOutside(true);
            data.setValueLabelTextSize(10);
            data.setValueLabelBackgroundEnabled(false);
        }
        return data;
    }

    @Override
    public void onClick(View view) {

        // Each label first reports its mode, with a payload of true for duration and false for
        // launch count. It then stores stats_count_preference as the opposite, which is the
        // preference DurationStatisticsViewHolder reads when its switch turns on.
        if (view.getId() == R.id.tv_use_times) {
            if(callback != null){
                ChartClickPayLoad payload = new ChartClickPayLoad(false);
                callback.handleAction(new Action("CHART_STATUS_CLICK", payload));
            }
            PrefUtils.putBoolean(ApplicationContextHolder.INSTANCE.getApplication(), "stats_count_preference", true);
        } else if(view.getId() == R.id.tv_use_duration){
            if(callback != null){
                ChartClickPayLoad payload = new ChartClickPayLoad(true);
                callback.handleAction(new Action("CHART_STATUS_CLICK", payload));
            }
            PrefUtils.putBoolean(ApplicationContextHolder.INSTANCE.getApplication(), "stats_count_preference", false);
        }
    }
}
