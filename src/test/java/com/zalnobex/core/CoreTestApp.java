package com.zalnobex.core;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.FacebookSdk;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnobex.core.activities.base.BaseActivityContract;
import com.zalnobex.core.activities.base.BaseActivityView;
import com.zalnobex.core.activities.base.BaseActivityView_MembersInjector;
import com.zalnobex.core.activities.facebookUsername.FacebookUsernameActivity;
import com.zalnobex.core.activities.facebookUsername.FacebookUsernamePresenter_Factory;
import com.zalnobex.core.activities.landing.LandingActivity;
import com.zalnobex.core.activities.landing.LandingPresenter_Factory;
import com.zalnobex.core.activities.loginOrRegisterLanding.LoginOrRegisterLandingActivity;
import com.zalnobex.core.activities.loginOrRegisterLanding.LoginOrRegisterLandingActivity_MembersInjector;
import com.zalnobex.core.activities.loginOrRegisterLanding.LoginOrRegisterLandingPresenter_Factory;
import com.zalnobex.core.activities.splash.SplashActivity;
import com.zalnobex.core.activities.splash.SplashActivity_MembersInjector;
import com.zalnobex.core.activities.splash.SplashPresenter_Factory;
import com.zalnobex.core.activities.web.WebActivity;
import com.zalnobex.core.activities.web.WebPresenter_Factory;
import com.zalnobex.core.data.Constants;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.interceptor.AuthTokenRefreshInterceptor;
import com.zalnobex.core.network.CoreRetrofitManager;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.core.repositories.user.local.UserCacheRepository;
import com.zalnobex.core.repositories.user.remote.UserRemoteRepository;
import com.zalnobex.core.utility.AnalyticsManager;

import java.util.function.BooleanSupplier;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import messenger.messenger.messanger.messenger.MessengerApplication;
import server.VideousServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Does the app graph's part (DaggerVideousAppComponent joins the build in a later wave): the core
 * screens get their presenters from their own factories and injectors, over the program's
 * repositories, which talk to the replacement server on this machine.
 */
public class CoreTestApp extends Application implements HasActivityInjector {

    private static VideousServer server;
    public Database database;
    public UserRepository userRepository;
    private AnalyticsManager analyticsManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // On a device the SDK's FacebookInitProvider does this; Robolectric creates manifest
        // providers only when they are queried.
        FacebookSdk.sdkInitialize(this);
        if (server == null) server = new VideousServer().start();
        Constants.ServerBaseURL = Constants.ServerURL = server.url();
        MessengerApplication.entryPoint = LandingActivity.class;
        database = new Database(this);
        CoreRetrofitManager manager = new CoreRetrofitManager(this, database, new AuthTokenRefreshInterceptor(this, database));
        userRepository = new UserRepository(database, new UserCacheRepository(),
                new UserRemoteRepository(manager.getApis(), manager.getCachedApis(), database, this));
        analyticsManager = new AnalyticsManager(FirebaseAnalytics.getInstance(this), CleverTapAPI.getDefaultInstance(this), database);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activity -> {
            if (activity instanceof SplashActivity) {
                SplashActivity splash = (SplashActivity) activity;
                inject(splash, SplashPresenter_Factory.provideInstance(() -> splash, () -> database, () -> userRepository));
                SplashActivity_MembersInjector.injectDb(splash, database);
            } else if (activity instanceof FacebookUsernameActivity) {
                FacebookUsernameActivity view = (FacebookUsernameActivity) activity;
                inject(view, FacebookUsernamePresenter_Factory.provideInstance(() -> view, () -> database,
                        () -> userRepository, () -> analyticsManager));
            } else if (activity instanceof LoginOrRegisterLandingActivity) {
                LoginOrRegisterLandingActivity view = (LoginOrRegisterLandingActivity) activity;
                inject(view, LoginOrRegisterLandingPresenter_Factory.provideInstance(() -> view, () -> database,
                        () -> userRepository, () -> analyticsManager));
                LoginOrRegisterLandingActivity_MembersInjector.injectDatabase(view, database);
            } else if (activity instanceof WebActivity) {
                WebActivity view = (WebActivity) activity;
                inject(view, WebPresenter_Factory.provideInstance(() -> view, () -> database, () -> userRepository));
            } else if (activity instanceof LandingActivity) {
                LandingActivity view = (LandingActivity) activity;
                inject(view, LandingPresenter_Factory.provideInstance(() -> view, () -> database, () -> userRepository));
            }
        };
    }

    private <T extends BaseActivityContract.Presenter> void inject(BaseActivityView<T> activity, T presenter) {
        BaseActivityView_MembersInjector.injectDb(activity, database);
        BaseActivityView_MembersInjector.injectPresenter(activity, presenter);
        BaseActivityView_MembersInjector.injectMFirebaseAnalytics(activity, FirebaseAnalytics.getInstance(this));
        BaseActivityView_MembersInjector.injectMAnalyticsManager(activity, analyticsManager);
    }

    /**
     * Runs the main looper until the condition holds; requests run on real threads.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
