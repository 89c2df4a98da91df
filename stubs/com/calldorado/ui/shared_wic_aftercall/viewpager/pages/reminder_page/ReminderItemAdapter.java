/* Stand-in for the Calldorado SDK's reminder-page adapter, which app.ads.ReminderListener names; the
 * SDK's after-call pages can't be had here. */
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page;

public class ReminderItemAdapter {
}
