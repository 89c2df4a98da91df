/*
 * Pager adapter whose page count, page fragments and titles all come from a
 * LandingAdapterPresenter, so the presenter alone decides what the pager shows.
 */
package com.zalnobex.videous.adapters;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import javax.inject.Inject;

public class LandingAdapter extends FragmentStatePagerAdapter {
    private final LandingAdapterPresenter presenter;

    @Inject
    public LandingAdapter(FragmentManager fm,
                        LandingAdapterPresenter presenter
    ) {
        super(fm);
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        return presenter.getPageCount();
    }

    @Override
    public Fragment getItem(int position) {
        return presenter.getPage(position);
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return presenter.getPageTitle(position);
    }

    /**
     * Returning POSITION_NONE for every page makes the pager treat all current fragments as
     * removed on notifyDataSetChanged. The pager then rebuilds pages from the presenter instead of
     * keeping stale ones.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public interface LandingAdapterPresenter{
        Fragment getPage(int position);
        String getPageTitle(int position);
        int getPageCount();
    }
}
