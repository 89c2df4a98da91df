/*
 * Renders the call statistics into one text view. The host passes the reports to
 * updateEncoderStatistics, and each report gives its type line followed by name: value lines. If a
 * CpuMonitor was set, a closing CPU line follows.
 */
package com.zalnobex.videous.webrtc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import messenger.messenger.videocall.messenger.R;

import org.webrtc.StatsReport;

/** The call's statistics: the connection's figures and, when measured, the processor use. */
public class HudFragment extends Fragment {

    private TextView statsView;
    private CpuMonitor cpuMonitor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hud, container, false);
        statsView = view.findViewById(R.id.hud_stat_call);
        return view;
    }

    public void setCpuMonitor(CpuMonitor cpuMonitor) {
        this.cpuMonitor = cpuMonitor;
    }

    public void updateEncoderStatistics(StatsReport[] reports) {
        // Reports that come before onCreateView has run are ignored.
        if (statsView == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (StatsReport report : reports) {
            text.append(report.type).append('\n');
            for (StatsReport.Value value : report.values) {
                text.append(value.name).append(": ").append(value.value).append('\n');
            }
        }
        if (cpuMonitor != null) {
            // Each call reads the monitor and restarts its period, so the figure covers the time
            // since the previous update.
            text.append("CPU: ").append(cpuMonitor.getCpuUsage()).append("%\n");
        }
        statsView.setText(text);
    }
}
