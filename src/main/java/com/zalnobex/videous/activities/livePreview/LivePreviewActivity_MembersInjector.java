/*
 * Fills in the injected fields of a LivePreviewActivity from seven providers held in final fields.
 * injectMembers works from the topmost superclass down: first the fragment injectors, then the
 * BaseActivityView fields, then the VideousActivityView fields, and last the activity's own
 * database field. The static create does the same as the constructor.
 */
package com.zalnobex.videous.activities.livePreview;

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

public final class LivePreviewActivity_MembersInjector implements MembersInjector<LivePreviewActivity> {
    /**
     * Support-library and framework fragment injectors are held separately because the base
     * activity receives one of each.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
            frameworkFragmentInjectorProvider;

    /**
     * Read three times per injection, for BaseActivityView, VideousActivityView and this class.
     * Whether these reads return one instance depends on how Database is bound.
     */
    private final Provider<Database> dbProvider;

    private final Provider<LivePreviewContract.Presenter> presenterProvider;

    private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    private final Provider<SocketConnection> socketConnectionProvider;

    public LivePreviewActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<Database> dbProvider,
            Provider<LivePreviewContract.Presenter> presenterProvider,
            Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<SocketConnection> socketConnectionProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.dbProvider = dbProvider;
        this.presenterProvider = presenterProvider;
        this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        this.socketConnectionProvider = socketConnectionProvider;
    }

    public static MembersInjector<LivePreviewActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<Database> dbProvider,
            Provider<LivePreviewContract.Presenter> presenterProvider,
            Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<SocketConnection> socketConnectionProvider) {
        return new LivePreviewActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                dbProvider,
                presenterProvider,
                mFirebaseAnalyticsProvider,
                mAnalyticsManagerProvider,
                socketConnectionProvider);
    }

    @Override
    public void injectMembers(LivePreviewActivity instance) {
        // The order runs from superclass to subclass, so any field that a subclass sets again is
        // written last.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        BaseActivityView_MembersInjector.injectDb(
                instance, dbProvider.get());
        BaseActivityView_MembersInjector.injectPresenter(
                instance, presenterProvider.get());
        BaseActivityView_MembersInjector.injectMFirebaseAnalytics(
                instance, mFirebaseAnalyticsProvider.get());
        BaseActivityView_MembersInjector.injectMAnalyticsManager(
                instance, mAnalyticsManagerProvider.get());
        VideousActivityView_MembersInjector.injectDb(
                instance, dbProvider.get());
        VideousActivityView_MembersInjector.injectSocketConnection(
                instance, socketConnectionProvider.get());
        // Fills LivePreviewActivity.database, which the activity uses for its preference listener
        // and gem counts.
        injectDb(instance, dbProvider.get());
    }

    /**
     * Writes the package-private field directly, which only works because this class shares the
     * activity's package.
     */
    public static void injectDb(LivePreviewActivity instance, Database db) {
        instance.database = db;
    }
}
