/*
 * Dagger members injector for the billing activity. injectMembers first fills the base activity's
 * fields through the Dagger support injector and the core base injector. It then fills the two
 * fields this class adds, database3 and socketConnection. The static inject methods write those
 * fields directly, which the same package allows.
 */
package com.zalnobex.videous.activities.base;

import android.support.v4.app.Fragment;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.videous.SocketConnection;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideousActivityView_MembersInjector<T extends VideousActivityContract.Presenter>
        implements MembersInjector<VideousActivityView<T>> {
    /**
     * Providers are held rather than values, so every injectMembers call asks each provider again.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
            frameworkFragmentInjectorProvider;
    private final Provider<Database> dbProvider;
    private final Provider<T> presenterProvider;
    private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
    private final Provider<SocketConnection> socketConnectionProvider;

    /**
     * Takes the same seven providers, in the same order, as create.
     */
    public VideousActivityView_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<Database> dbProvider,
            Provider<T> presenterProvider,
            Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<SocketConnection> socketConnectionProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.dbProvider = dbProvider;
        this.presenterProvider = presenterProvider;
        this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        this.socketConnectionProvider = socketConnectionProvider;
    }

    public static <T extends VideousActivityContract.Presenter> MembersInjector<VideousActivityView<T>> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<Database> dbProvider,
            Provider<T> presenterProvider,
            Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<SocketConnection> socketConnectionProvider) {
        // Forwards the providers to the constructor unchanged and in the same order.
        return new VideousActivityView_MembersInjector<T>(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                dbProvider,
                presenterProvider,
                mFirebaseAnalyticsProvider,
                mAnalyticsManagerProvider,socketConnectionProvider);
    }

    @Override
    public void injectMembers(VideousActivityView<T> instance) {
        // Base-class fields, including the presenter and analytics, are set first, and the fields
        // declared by this class follow.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        dagger.android.support.DaggerAppCompatActivity_MembersInjector
                .injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        com.zalnobex.core.activities.base.BaseActivityView_MembersInjector.injectDb(
                instance, dbProvider.get());
        com.zalnobex.core.activities.base.BaseActivityView_MembersInjector.injectPresenter(
                instance, presenterProvider.get());
        com.zalnobex.core.activities.base.BaseActivityView_MembersInjector.injectMFirebaseAnalytics(
                instance, mFirebaseAnalyticsProvider.get());
        com.zalnobex.core.activities.base.BaseActivityView_MembersInjector.injectMAnalyticsManager(
                instance, mAnalyticsManagerProvider.get());
        // dbProvider is asked a second time here. The base db field and database3 hold the same
        // object only if the provider returns the same instance each time.
        injectDb(instance, dbProvider.get());
        injectSocketConnection(instance, socketConnectionProvider.get());
    }

    /**
     * Assigns the protected field directly. Same-package access makes this work without a setter.
     */
    public static <T extends VideousActivityContract.Presenter> void injectDb(
            VideousActivityView<T> instance, Database db) {
        instance.database3 = db;
    }

    /**
     * Assigns socketConnection the same way, directly through same-package access.
     */
    public static <T extends VideousActivityContract.Presenter> void injectSocketConnection(
            VideousActivityView<T> instance, SocketConnection socketConnection) {
        instance.socketConnection = socketConnection;
    }
}
