/*
 * Wraps a provider so its value is fetched on the first get and cached afterwards. Double-checked
 * locking over volatile fields makes concurrent first calls share one fetch.
 */
package unnamed;

import javax.inject.Provider;

public class LazyProvider<T> implements Provider<T> {

    /**
     * A private sentinel distinct from null, so a null result still counts as cached and is not
     * fetched again.
     */
    private static final Object UNINITIALIZED = new Object();

    private volatile Object value = UNINITIALIZED;
    private volatile Provider<T> provider;

    public LazyProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    // The provider is read only here, before it is cleared, so it is never used
                    // once the value is cached.
                    result = provider.get();
                    value = result;

                    // Drop the delegate once the value is cached
                    provider = null;
                }
            }
        }
        return (T) result;
    }

}
