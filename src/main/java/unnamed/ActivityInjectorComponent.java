/*
 * Dagger injector for CallerInfoFragment, with a factory interface that builds one.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface ActivityInjectorComponent extends AndroidInjector<CallerInfoFragment> {

    interface Builder extends AndroidInjector.Factory<CallerInfoFragment> { }

}
