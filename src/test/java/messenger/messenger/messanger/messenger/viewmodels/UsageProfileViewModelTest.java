/*
 * Checks the usage figures that UsageProfileViewModel gives the usage page in HomeActivity's
 * second tab. The test fills Robolectric's usage stats with daily and yearly entries and
 * foreground events. It takes the fragment's own ViewModel and records every list it emits. It
 * then switches the range to a year through DateRangeDialogFragment, as the page's dialog does.
 * assertFigures reads the latest emission: the info model at index 1 for total time and launches,
 * and the order of the per-app cards.
 */
package messenger.messenger.messanger.messenger.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Looper;
import android.arch.lifecycle.ViewModelProviders;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import app.common.models.TypeAwareModel;

import com.zalnobex.videous.activities.homeActivity.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import messenger.messenger.messanger.messenger.R;
import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;
import messenger.messenger.messanger.messenger.model.UsageStatsInfoModel;
import messenger.messenger.messanger.messenger.views.UsageProfileFragment;
import messenger.messenger.messanger.messenger.views.fragments.DateRangeDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

@RunWith(RobolectricTestRunner.class)
public class UsageProfileViewModelTest {

    @Test
    public void usageFiguresFollowTheChosenDateRange() {
        Application app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
        // A daily entry gives chat 30 minutes; yearly entries give chat 5 hours and game 40 days.
        usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, stats("com.chat", now, TimeUnit.MINUTES.toMillis(30)));
        usage.addUsageStats(UsageStatsManager.INTERVAL_YEARLY, stats("com.chat", now, TimeUnit.HOURS.toMillis(5)));
        usage.addUsageStats(UsageStatsManager.INTERVAL_YEARLY, stats("com.game", now, TimeUnit.DAYS.toMillis(40)));
        // Two recent chat launches, plus one game launch 50 days back that only the year range
        // covers.
        usage.addEvent("com.chat", now - 2, UsageEvents.Event.MOVE_TO_FOREGROUND);
        usage.addEvent("com.chat", now - 1, UsageEvents.Event.MOVE_TO_FOREGROUND);
        usage.addEvent("com.game", now - TimeUnit.DAYS.toMillis(50), UsageEvents.Event.MOVE_TO_FOREGROUND);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(messenger.messenger.videocall.messenger.R.id.landing_tabs)).getTabAt(1).select();
        // Selecting tab 1 creates the usage page, which is then found among HomeActivity's
        // fragments.
        UsageProfileFragment analysis = (UsageProfileFragment) home.getSupportFragmentManager().getFragments()
                .stream().filter(UsageProfileFragment.class::isInstance).findFirst().get();
        // Scoped to the fragment, so this is the same ViewModel instance the page uses.
        UsageProfileViewModel viewModel = ViewModelProviders.of(analysis).get(UsageProfileViewModel.class);
        List<List<TypeAwareModel>> shown = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every emission is kept.
        viewModel.getLiveData().observeForever(shown::add);
        shadowOf(Looper.getMainLooper()).idle();
        // The default daily range shows 30 minutes and two launches; the game's 50-day-old launch
        // is outside it.
        assertFigures(shown, "0h 30m", 2, "com.chat");

        // The range is picked in the dialog over the page, which applies it.
        DateRangeDialogFragment dialog = DateRangeDialogFragment.newInstance(viewModel.getStatType());
        dialog.show(analysis.getChildFragmentManager(), DateRangeDialogFragment.TAG);
        shadowOf(Looper.getMainLooper()).idle();
        // Picks the year range and submits it.
        dialog.getDialog().findViewById(R.id.rl_year).performClick();
        dialog.getDialog().findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 40 days are more milliseconds than an int holds: the order still puts com.game first.
        assertFigures(shown, "965h 0m", 3, "com.game", "com.chat");
        TextView totalTime = analysis.getView().findViewById(R.id.txt_title_time);
        // The page header shows the same total.
        assertEquals("965h 0m", totalTime.getText().toString());
    }

    private static android.app.usage.UsageStats stats(String packageName, long now, long foregroundTime) {
        // The first timestamp is one second before now, so each entry falls within the queried
        // range.
        return UsageStatsBuilder.newBuilder().setPackageName(packageName).setFirstTimeStamp(now - 1000)
                .setLastTimeStamp(now).setTotalTimeInForeground(foregroundTime).build();
    }

    private static void assertFigures(List<List<TypeAwareModel>> shown, String totalTime, int launches, String... apps) {
        List<TypeAwareModel> list = shown.get(shown.size() - 1);
        // The summary model sits at index 1 of each emitted list.
        UsageStatsInfoModel info = (UsageStatsInfoModel) list.get(1);
        assertEquals(totalTime, info.totalTime);
        assertEquals(Integer.valueOf(launches), info.totalLaunchCount);
        List<String> cards = new ArrayList<>();
        for (TypeAwareModel model : list) {
            if (model instanceof AppLaunchCountModel) {
                cards.add(((AppLaunchCountModel) model).getPackageName());
            }
        }
        // The cards are compared in emitted order, so the order is part of the check.
        assertEquals(java.util.Arrays.asList(apps), cards);
    }
}
