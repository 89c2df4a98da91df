package messenger.messenger.messanger.messenger.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Looper;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.common.models.TypeAwareModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import messenger.messenger.messanger.messenger.R;
import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;
import messenger.messenger.messanger.messenger.model.UsageStatsInfoModel;
import messenger.messenger.messanger.messenger.utils.FilterListener;
import messenger.messenger.messanger.messenger.views.ListAdapter;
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

    /** The usage screen's part that the first commit leaves out: it applies the dialog's range. */
    public static class UsageScreen extends FragmentActivity implements FilterListener {
        UsageProfileViewModel viewModel;
        final ListAdapter adapter = new ListAdapter(action -> { });

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
            RecyclerView list = new RecyclerView(this);
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(adapter);
            setContentView(list);
        }

        @Override
        public void onFilterApplied(String selectedFilter) {
            viewModel.updateFilter(selectedFilter);
        }
    }

    @Test
    public void usageFiguresFollowTheChosenDateRange() {
        Application app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
        usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, stats("com.chat", now, TimeUnit.MINUTES.toMillis(30)));
        usage.addUsageStats(UsageStatsManager.INTERVAL_YEARLY, stats("com.chat", now, TimeUnit.HOURS.toMillis(5)));
        usage.addUsageStats(UsageStatsManager.INTERVAL_YEARLY, stats("com.game", now, TimeUnit.DAYS.toMillis(40)));
        usage.addEvent("com.chat", now - 2, UsageEvents.Event.MOVE_TO_FOREGROUND);
        usage.addEvent("com.chat", now - 1, UsageEvents.Event.MOVE_TO_FOREGROUND);
        usage.addEvent("com.game", now - TimeUnit.DAYS.toMillis(50), UsageEvents.Event.MOVE_TO_FOREGROUND);

        UsageScreen screen = Robolectric.buildActivity(UsageScreen.class).setup().get();
        screen.viewModel = new UsageProfileViewModel(app);
        List<List<TypeAwareModel>> shown = new ArrayList<>();
        screen.viewModel.getLiveData().observeForever(list -> {
            shown.add(list);
            screen.adapter.updateData(list);
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertFigures(shown, "0h 30m", 2, "com.chat");

        DateRangeDialogFragment dialog = DateRangeDialogFragment.newInstance(screen.viewModel.getStatType());
        dialog.show(screen.getSupportFragmentManager(), DateRangeDialogFragment.TAG);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getDialog().findViewById(R.id.rl_year).performClick();
        dialog.getDialog().findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 40 days are more milliseconds than an int holds: the order still puts com.game first.
        assertFigures(shown, "965h 0m", 3, "com.game", "com.chat");
        TextView totalTime = screen.findViewById(R.id.txt_title_time);
        assertEquals("965h 0m", totalTime.getText().toString());
    }

    private static android.app.usage.UsageStats stats(String packageName, long now, long foregroundTime) {
        return UsageStatsBuilder.newBuilder().setPackageName(packageName).setFirstTimeStamp(now - 1000)
                .setLastTimeStamp(now).setTotalTimeInForeground(foregroundTime).build();
    }

    private static void assertFigures(List<List<TypeAwareModel>> shown, String totalTime, int launches, String... apps) {
        List<TypeAwareModel> list = shown.get(shown.size() - 1);
        UsageStatsInfoModel info = (UsageStatsInfoModel) list.get(1);
        assertEquals(totalTime, info.totalTime);
        assertEquals(Integer.valueOf(launches), info.totalLaunchCount);
        List<String> cards = new ArrayList<>();
        for (TypeAwareModel model : list) {
            if (model instanceof AppLaunchCountModel) {
                cards.add(((AppLaunchCountModel) model).getPackageName());
            }
        }
        assertEquals(java.util.Arrays.asList(apps), cards);
    }
}
