/*
 * Callback with two events: a reminder item click, given its list, click time and adapter, and an
 * addition, given JSON, a context string, time and item strings.
 */
package app.ads;

import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderItemAdapter;

import java.util.ArrayList;

public interface ReminderListener {

    void onReminderItemClicked(Reminder pagerItem, PagerList pagerList, int clickTime, ReminderItemAdapter reminderItemAdapter);

    void onReminderAdded(String json, String context, int clickTime, ArrayList<String> reminderItemArrayList);

}
