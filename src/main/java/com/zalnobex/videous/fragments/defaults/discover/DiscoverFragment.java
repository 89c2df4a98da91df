/*
 * Hosts a two-page ViewPager with tabs, where page 0 is a LiveFragment and page 1 a
 * CameraFragment. Whenever the fragment resumes while the presenter has no uploaded location, it
 * asks for fine-location permission. A grant triggers a single SmartLocation fix that goes to
 * presenter.onLocationFetched, and a refusal only shows a toast. The fragment serves as the pager
 * adapter's page source through getPage, getPageCount and getPageTitle, and openPage lets the
 * presenter move the pager.
 */
package com.zalnobex.videous.fragments.defaults.discover;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalnobex.core.callback.OnPermissionRequestedListener;
import com.zalnobex.videous.adapters.TwinLayoutPagerAdapter;
import com.zalnobex.videous.fragments.base.VideousFragmentView;
import com.zalnobex.videous.fragments.defaults.camera.CameraFragment;
import com.zalnobex.videous.fragments.defaults.live.LiveFragment;

import io.nlopez.smartlocation.SmartLocation;

import messenger.messenger.videocall.messenger.R;

public class DiscoverFragment
        extends VideousFragmentView<DiscoverContract.Presenter>
        implements ViewPager.OnPageChangeListener,
        TwinLayoutPagerAdapter.NotificationInboxPagerAdapterPresenter, DiscoverContract.View {
    /**
     * Null until onViewCreated; setUserVisibleHint checks for this because the framework can call
     * it before the view exists.
     */
    ViewPager viewPager;
    TwinLayoutPagerAdapter pagerAdapter;

    /**
     * Request code 1092 is paired with ACCESS_FINE_LOCATION, and each callback acts only on that
     * code, so results for any other code are ignored.
     */
    private OnPermissionRequestedListener appPermissionHandler = new OnPermissionRequestedListener(new int[]{1092}, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}) {
        @Override
        public void onPermissionGranted(int requestCode) {
            if (requestCode == 1092){
                // oneFix asks for a single location, and the presenter decides whether to upload
                // it.
                SmartLocation.with(context).location().oneFix().start(location -> presenter.onLocationFetched(location));
            }
        }

        @Override
        public void onPermissionDenied(int requestCode) {
            if (requestCode == 1092){
                // Temporary and permanent denial show the same toast; onResume asks again while no
                // location is uploaded.
                showToast(getString(R.string.location_permission_needed));
            }
        }

        @Override
        public void onPermissionDeniedPermanently(int requestCode) {
            if (requestCode == 1092){
                showToast(getString(R.string.location_permission_needed));
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment is hidden, or shown while not resumed, the pager goes back to page 0,
        // the Live page.
        if ((!isVisibleToUser || !isResumed()) && viewPager != null) {
            viewPager.setCurrentItem(0);
        }
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discover, container, false);
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(R.id.viewpager);
        // The child fragment manager holds the pages because they are nested in this fragment, and
        // this fragment supplies them through getPage.
        pagerAdapter = new TwinLayoutPagerAdapter(getChildFragmentManager(), this);
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabs = view.findViewById(R.id.tabs);
        // setupWithViewPager creates the tabs from the adapter's page titles.
        tabs.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public Fragment getPage(int position) {
        VideousFragmentView fragmentContract;

        // Positions 0 and 1 create a new fragment each time the adapter asks; any other position
        // yields null, which a page count of 2 keeps from being requested.
        switch (position) {
            case 0:
                fragmentContract = new LiveFragment();
                break;

            case 1:
                fragmentContract = new CameraFragment();
                break;

            default:
                fragmentContract = null;
        }

        return fragmentContract;
    }

    @Override
    public int getPageCount() {
        return 2;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0, including 1, gets the Discover title.
        switch (position) {

            case 0:
                return getString(R.string.live);

            default:
                return getString(R.string.discover);
        }
    }

    /**
     * The page change callbacks are registered in onViewCreated but have empty bodies.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void checkPermissions() {
        // Requests nothing while the fragment has no activity or after a location upload has
        // succeeded.
        if (getBaseActivity() == null || presenter.isLocationUpdated())
            return;

        // The activity runs the request and reports back through appPermissionHandler.
        getBaseActivity().requestPermission(appPermissionHandler);
    }

    @Override
    public void openPage(int position) {
        // Requires onViewCreated to have run, because viewPager is assigned there.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume retries until the presenter reports a successful upload, so a user who
        // denied is asked again.
        if (!presenter.isLocationUpdated())
            checkPermissions();
    }
}
