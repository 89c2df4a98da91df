/*
 * Dagger subcomponent that injects CallService, created through its factory-style Builder.
 */
package unnamed;

import com.zalnobex.videous.services.CallService;

import dagger.android.AndroidInjector;

public interface CallServiceSubcomponent extends AndroidInjector<CallService> {

    interface Builder extends AndroidInjector.Factory<CallService> {
    }
}
