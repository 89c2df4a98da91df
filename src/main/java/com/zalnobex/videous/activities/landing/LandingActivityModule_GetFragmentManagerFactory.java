/*
 * Dagger factory that turns a HomeActivity provider into a FragmentManager by calling
 * LandingActivityModule.provideFragmentManager. get() forwards to the static provideInstance,
 * which pulls the activity and passes it to proxyGetFragmentManager. That method turns a null
 * result into a NullPointerException carrying the shown message.
 */
package com.zalnobex.videous.activities.landing;

import android.support.v4.app.FragmentManager;

import com.zalnobex.videous.activities.homeActivity.HomeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingActivityModule_GetFragmentManagerFactory implements Factory<FragmentManager> {
    private final Provider<HomeActivity> activityProvider;

    /**
     * Holds the provider without calling it; the activity is fetched again on every get().
     */
    public LandingActivityModule_GetFragmentManagerFactory(Provider<HomeActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public FragmentManager get() {
        return provideInstance(activityProvider);
    }

    public static FragmentManager provideInstance(Provider<HomeActivity> activityProvider) {
        return proxyGetFragmentManager(activityProvider.get());
    }

    public static LandingActivityModule_GetFragmentManagerFactory create(Provider<HomeActivity> activityProvider) {
        return new LandingActivityModule_GetFragmentManagerFactory(activityProvider);
    }

    public static FragmentManager proxyGetFragmentManager(HomeActivity activity) {
        return Preconditions.checkNotNull(
                LandingActivityModule.provideFragmentManager(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
