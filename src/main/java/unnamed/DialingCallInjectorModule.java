/*
 * Declares a Dagger Android injector and its factory for the dialing call activity.
 */
package unnamed;

import com.zalnobex.videous.activities.call.dialing.DialingCallActivity;

public interface DialingCallInjectorModule extends dagger.android.AndroidInjector<DialingCallActivity> {

    interface Factory extends dagger.android.AndroidInjector.Factory<DialingCallActivity> {}
}
