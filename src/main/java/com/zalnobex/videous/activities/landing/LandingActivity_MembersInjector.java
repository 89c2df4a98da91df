/*
 * Dagger members injector that fills every injected field of a LandingActivity, including those
 * declared in its base classes. Seven providers are captured at construction. injectMembers then
 * calls get() on each and writes the results through the static inject methods of
 * DaggerAppCompatActivity, BaseActivityView and VideousActivityView, before setting
 * LandingActivity's own field. The Database provider feeds three separate fields, and get() is
 * called once per field, so whether they share one object depends on that provider's binding.
 */
package com.zalnobex.videous.activities.landing;

import android.support.v4.app.Fragment;

import com.zalnobex.core.activities.base.BaseActivityView_MembersInjector;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.videous.SocketConnection;
import com.zalnobex.videous.activities.base.VideousActivityView_MembersInjector;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
    /**
     * This is the support-library Fragment; the next field carries the injector for framework
     * android.app.Fragment, and DaggerAppCompatActivity receives both.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    /**
     * Single source for the db field of both base views and for prefs on LandingActivity.
     */
    private final Provider<Database> databaseAndDbProvider;

    private final Provider<LandingContract.Presenter> presenterProvider;

    private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    private final Provider<SocketConnection> socketConnectionProvider;

    public LandingActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<Database> databaseAndDbProvider,
            Provider<LandingContract.Presenter> presenterProvider,
            Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<SocketConnection> socketConnectionProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.databaseAndDbProvider = databaseAndDbProvider;
        this.presenterProvider = presenterProvider;
        this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        this.socketConnectionProvider = socketConnectionProvider;
    }

    /**
     * Static entry point for component code; it only wraps the providers and resolves none of
     * them.
     */
    public static MembersInjector<LandingActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<Database> databaseAndDbProvider,
            Provider<LandingContract.Presenter> presenterProvider,
            Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<SocketConnection> socketConnectionProvider) {
        return new LandingActivity_MembersInjector(
                        supportFragmentInjectorProvider,
                        frameworkFragmentInjectorProvider,
                        databaseAndDbProvider,
                        presenterProvider,
                        mFirebaseAnalyticsProvider,
                        mAnalyticsManagerProvider,
                        socketConnectionProvider);
    }

    @Override
    public void injectMembers(LandingActivity instance) {
        // Base-class fields are set first, from DaggerAppCompatActivity down to
        // VideousActivityView, then LandingActivity's own field. Each line calls its provider at
        // that point, so a provider that throws stops injection and leaves later fields unset.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        BaseActivityView_MembersInjector.injectDb(instance, databaseAndDbProvider.get());
        BaseActivityView_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseActivityView_MembersInjector.injectMFirebaseAnalytics(
                instance, mFirebaseAnalyticsProvider.get());
        BaseActivityView_MembersInjector.injectMAnalyticsManager(
                instance, mAnalyticsManagerProvider.get());
        VideousActivityView_MembersInjector.injectDb(instance, databaseAndDbProvider.get());
        VideousActivityView_MembersInjector.injectSocketConnection(
                instance, socketConnectionProvider.get());
        injectDatabase(instance, databaseAndDbProvider.get());
    }

    /**
     * Writes the injected Database straight into the prefs field, so prefs must stay accessible
     * from this package.
     */
    public static void injectDatabase(LandingActivity instance, Database database) {
        instance.prefs = database;
    }
}
