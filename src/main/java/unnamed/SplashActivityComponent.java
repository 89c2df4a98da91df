/*
 * Dagger injector contract for SplashActivity, with a nested factory interface for building it.
 */
package unnamed;

import com.zalnobex.videous.activities.splash.SplashActivity;

import dagger.android.AndroidInjector;

public interface SplashActivityComponent extends AndroidInjector<SplashActivity> {

    interface Builder extends AndroidInjector.Factory<SplashActivity> {
    }
}
