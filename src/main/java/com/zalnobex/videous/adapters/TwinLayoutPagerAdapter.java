/*
 * Adapts a ViewPager of fragments by forwarding every page request to a presenter, so the
 * presenter alone decides page count, fragments and titles, and the adapter holds no page state of
 * its own.
 */
package com.zalnobex.videous.adapters;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class TwinLayoutPagerAdapter extends FragmentStatePagerAdapter {

    private NotificationInboxPagerAdapterPresenter presenter;

    public TwinLayoutPagerAdapter(FragmentManager fm , NotificationInboxPagerAdapterPresenter presenter) {
        super(fm);
        this.presenter = presenter;
    }

    @Override
    public Fragment getItem(int position) {
        return presenter.getPage(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return presenter.getPageTitle(position);
    }

    @Override
    public int getCount() {
        return presenter.getPageCount();
    }

    /**
     * Answers for getCount, getItem and getPageTitle; getPage and getPageTitle should accept every
     * position from 0 to getPageCount() minus one.
     */
    public interface NotificationInboxPagerAdapterPresenter {

        int getPageCount();

        Fragment getPage(int position);

        CharSequence getPageTitle(int position);
    }
}
