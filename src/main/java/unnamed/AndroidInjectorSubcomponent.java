/*
 * Dagger Android injector for InjectionTarget, with a factory interface for creating it.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface AndroidInjectorSubcomponent extends AndroidInjector<InjectionTarget> {

    public interface Builder extends AndroidInjector.Factory<InjectionTarget> {
    }
}
