/*
 * Disposable whose state is one non-null value held atomically; it counts as disposed once the
 * reference is null.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

abstract class ValueDisposable<T> extends AtomicReference<T> implements Disposable {
    private static final long serialVersionUID = 6537757548749041217L;

    ValueDisposable(T v) {
        super(ObjectHelper.requireNonNull(v, "value is null"));
    }

    protected abstract void onValueRemoved(T value);

    @Override
    public final void dispose() {
        if (get() != null) {
            // getAndSet lets only one of several concurrent dispose calls see the value, so
            // onValueRemoved runs at most once.
            T value = getAndSet(null);
            if (value != null) {
                onValueRemoved(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
