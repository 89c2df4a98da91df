/*
 * Provider that gathers the values of several providers into one set and resolves them lazily.
 * Until the first get(), providers wait in pending. That first call creates result, pulls each
 * queued provider once and drops the queue, and after that addSupplier evaluates a new provider
 * straight into result. Callers receive an unmodifiable view, so later additions show through it,
 * and duplicate values collapse because the backing store is a set.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import javax.inject.Provider;

class MultiSetSupplier<T> implements Provider<Set<T>> {

    private volatile Set<T> result = null;

    private volatile Set<Provider<T>> pending = Collections.newSetFromMap(new ConcurrentHashMap<>());

    MultiSetSupplier(Collection<Provider<T>> suppliers) {
        pending.addAll(suppliers);
    }

    static MultiSetSupplier<?> fromSuppliers(Collection<Provider<?>> suppliers) {
        // The collection is expected to be a Set; it is cast, not copied.
        return new MultiSetSupplier<>((Set) suppliers);
    }

    private synchronized void resolvePending() {
        for (Provider<T> supplier : pending) {
            result.add(supplier.get());
        }
        pending = null;
    }

    synchronized void addSupplier(Provider<T> supplier) {
        if (result == null) {
            pending.add(supplier);
        } else {
            result.add(supplier.get());
        }
    }

    @Override
    public Set<T> get() {
        if (pending != null) {
            synchronized (this) {
                if (result == null) {
                    result = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    resolvePending();
                }
            }
        }
        return Collections.unmodifiableSet(result);
    }

}
