/*
 * Hosts the signed-in home screen. onCreate builds a ViewPager, gives it a LandingAdapter that
 * takes its pages and titles back from this activity, and ties the TabLayout to it. It then asks
 * the presenter for the profile and passes any deep-link URI on to processUrl. Requests to show a
 * screen go through open, which hands the fragment to the InfinityFragment of the tab now shown,
 * while the gems store is added to the landing_overlay container above every tab. The
 * pagerDisabled flag is shared between makePagerDisabled and the pager's touch overrides, and
 * onBackPressed unwinds the overlay first, then the current tab, then the activity.
 */
package com.zalnobex.videous.activities.landing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentView;
import com.zalnobex.core.fragment.infinity.InfinityFragment;
import com.zalnobex.videous.activities.base.VideousActivityView;
import com.zalnobex.videous.adapters.LandingAdapter;
import com.zalnobex.videous.fragments.defaults.discover.DiscoverFragment;
import com.zalnobex.videous.fragments.defaults.explore.ExploreFragment;
import com.zalnobex.videous.fragments.defaults.gems.GemsFragment;
import com.zalnobex.videous.fragments.defaults.logs.LogsFragment;
import com.zalnobex.videous.fragments.defaults.profile.guest.GuestProfileFragment;
import com.zalnobex.videous.fragments.defaults.profile.normal.ProfileFragment;
import com.zalnobex.videous.fragments.reusable.login.LoginFragment;
import com.zalnobex.videous.utils.IntentFactory;

import javax.inject.Inject;

import messenger.messenger.messanger.messenger.views.UsageProfileFragment;
import messenger.messenger.videocall.messenger.R;

/**
 * The signed-in home: a pager of five tabs in the order LandingPresenter's links number them
 * (discover, usage analysis, explore, logs, profile), each but the analysis page an InfinityFragment
 * over its default fragment, with the tab bar below and the gems store opened over them.
 */
public class LandingActivity extends VideousActivityView<LandingContract.Presenter>
        implements LandingContract.View, LandingAdapter.LandingAdapterPresenter {

    /**
     * Read only in getProfilePage, so the login state is checked each time getPage builds the
     * profile tab.
     */
    @Inject
    protected Database prefs;

    private ViewPager pager;
    private TabLayout tabs;
    private LandingAdapter adapter;
    /**
     * Written by makePagerDisabled and read on every touch. While it is true, both overrides
     * return false, so the pager neither intercepts nor consumes the gesture, and touches reach
     * the page's own views.
     */
    private boolean pagerDisabled;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
        // A pager whose swipes stop while a page asks for it (makePagerDisabled).
        pager = new ViewPager(this) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                // The && short-circuits, so while the pager is disabled the base class never sees
                // the event and cannot begin a drag.
                return !pagerDisabled && super.onInterceptTouchEvent(ev);
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return !pagerDisabled && super.onTouchEvent(ev);
            }
        };
        // The pager is created in code, so it gets its id here; ViewPager saves and restores its
        // state under its view id.
        pager.setId(R.id.landing_pager);
        // Every tab stays created and resumed, so a tab's InfinityFragment, which passes the
        // visibility hint on only once resumed, hands it to its page when the tab is chosen.
        pager.setOffscreenPageLimit(getPageCount());
        ((ViewGroup) findViewById(R.id.landing_pages)).addView(pager,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The adapter is handed this activity as its LandingAdapterPresenter, the source of the
        // page fragments and titles.
        adapter = new LandingAdapter(getSupportFragmentManager(), this);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position is the page index as numbered in getPage, so 0 is discover and 4 is
                // profile.
                mAnalyticsManager.logTabOpen(position);
            }
        });
        tabs = findViewById(R.id.landing_tabs);
        // setupWithViewPager makes one tab per adapter page and takes each tab's text from the
        // page titles, so the tab order follows getPage's switch.
        tabs.setupWithViewPager(pager);

        // Deep links are handled last, so that openPage and open, which the presenter may call in
        // answer, find the pager and adapter already set.
        presenter.getProfile();
        handleDeepLink(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent rather than the one the
        // activity was first launched with.
        setIntent(intent);
        handleDeepLink(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only once at creation.
        presenter.refreshAvailability();
    }

    /**
     * Only intents that carry a data URI are passed on; a plain launch does nothing here.
     */
    private void handleDeepLink(Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            presenter.processUrl(data);
        }
    }

    @Override
    public void onBillingInitialized() {
        super.onBillingInitialized();
        // Prices are saved only after the base class has finished its own billing setup.
        presenter.savePrices();
    }

    @Override
    public Fragment getPage(int position) {
        // Positions 0 to 3 are fixed, and any other value, in practice 4, gives the profile tab.
        // UsageProfileFragment is the only page not wrapped in an InfinityFragment, so on that tab
        // getCurrentPage returns null, open does nothing and back skips the tab.
        switch (position) {
            case 0:
                return InfinityFragment.newInstance(new DiscoverFragment());
            case 1:
                return new UsageProfileFragment();
            case 2:
                return InfinityFragment.newInstance(new ExploreFragment());
            case 3:
                return InfinityFragment.newInstance(LogsFragment.getInstance());
            default:
                return InfinityFragment.newInstance(getProfilePage());
        }
    }

    /**
     * The order of the checks matters. A logged-out user gets the login page even if the guest
     * flag is set, a logged-in guest gets the guest profile, and anyone else gets their own
     * profile by the stored username.
     */
    private BaseFragmentView getProfilePage() {
        if (!prefs.isUserLoggedIn()) {
            return LoginFragment.newInstance();
        }
        if (prefs.isGuest()) {
            return GuestProfileFragment.getInstance();
        }
        return ProfileFragment.getInstanceForUsername(prefs.getUsername());
    }

    @Override
    public String getPageTitle(int position) {
        switch (position) {
            case 0:
                return getString(R.string.discover);
            case 1:
                return getString(R.string.tab_analysis);
            case 2:
                return getString(R.string.tab_explore);
            case 3:
                return getString(R.string.tab_logs);
            default:
                return getString(R.string.tab_profile);
        }
    }

    @Override
    public int getPageCount() {
        // Must match the cases of getPage and getPageTitle. It is also the off-screen limit set in
        // onCreate, which keeps all five pages alive.
        return 5;
    }

    @Nullable
    private InfinityFragment getCurrentPage() {
        // Returns null before onCreate has set the pager, and on the analysis tab, which is not an
        // InfinityFragment; callers take null to mean there is nothing to do.
        if (pager == null || adapter.getCount() == 0) return null;
        Object page = adapter.instantiateItem(pager, pager.getCurrentItem());
        return page instanceof InfinityFragment ? (InfinityFragment) page : null;
    }

    @Override
    public void open(BaseFragmentView fragment) {
        // The fragment is pushed inside the current tab. On the analysis tab the request is
        // dropped without notice.
        InfinityFragment page = getCurrentPage();
        if (page != null) {
            page.open(fragment);
        }
    }

    @Override
    public void openPage(int page) {
        // page is an index in getPage's order.
        pager.setCurrentItem(page);
    }

    @Override
    public void openProfile(String user) {
        open(ProfileFragment.getInstanceForUsername(user));
    }

    @Override
    public void openSignIn() {
        startActivity(IntentFactory.getLoginActivity(this));
    }

    @Override
    public void openGemsScreen() {
        showOverPages(new GemsFragment());
    }

    @Override
    public void openGemsScreenWithAd() {
        showOverPages(GemsFragment.newInstance(true));
    }

    /**
     * The fragment is added on top of whatever the overlay container already holds.
     * commitAllowingStateLoss does not throw when called after the state has been saved, but the
     * overlay may then be missing after a restore.
     */
    private void showOverPages(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.landing_overlay, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void buyPremium() {
        buySubscription("premium_purchase");
    }

    @Override
    public void logSwitchToDiscovery() {
        // Logs the same event that onPageSelected logs for position 0.
        mAnalyticsManager.logTabOpen(0);
    }

    @Override
    public void makePagerDisabled(boolean disabled) {
        pagerDisabled = disabled;
    }

    @Override
    public void goFullScreenWithNoBottomBar(boolean fullScreen) {
        // GONE rather than INVISIBLE, so the bar gives up its space in the layout.
        tabs.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
    }

    /**
     * Back closes the gems store, then steps back inside the current tab, and only then is
     * handed to handleBackPress.
     */
    @Override
    public void onBackPressed() {
        Fragment overlay = getSupportFragmentManager().findFragmentById(R.id.landing_overlay);
        if (overlay != null) {
            getSupportFragmentManager().beginTransaction().remove(overlay).commitAllowingStateLoss();
            return;
        }
        InfinityFragment page = getCurrentPage();
        // A false result means the tab used the press itself. True means the tab has nothing left
        // to pop, so the activity's own back runs. On the analysis tab page is null, and back goes
        // straight to handleBackPress.
        if (page != null && !page.onBackPressed()) {
            return;
        }
        handleBackPress();
    }

    /**
     * Protected, so a subclass can replace what happens once the overlay and the current tab have
     * had their turn.
     */
    protected void handleBackPress() {
        super.onBackPressed();
    }
}
