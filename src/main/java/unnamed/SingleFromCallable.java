package unnamed;

import java.util.concurrent.Callable;

/**
 * Wrap a Callable and treat its result as the success value or errors thrown as the onError
 * value.
 * <p>
 * This version allows throwing checked exceptions from the body
 * which will be forwarded to {@code SingleObserver.onError(Throwable)}.
 *
 * @param <T> the returned value type
 */
public final class SingleFromCallable<T> extends Single<T> implements Callable<T> {

    final Callable<? extends T> callable;

    public SingleFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public T call() throws Exception {
        // Used for synchronous access. A null result throws NullPointerException instead of being
        // returned.
        return Objects.requireNonNull(callable.call(), "The callable returned a null value");
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        ScalarDisposable<T> d = new ScalarDisposable<>(observer);
        // onSubscribe comes first so the observer can dispose before the callable runs. If it
        // does, the callable is never invoked.
        observer.onSubscribe(d);
        if (d.isDisposed()) {
            return;
        }
        T value;
        try {
            value = Objects.requireNonNull(callable.call(), "Callable returned null");
        } catch (Throwable e) {
            // Fatal errors are rethrown. Other errors go to onError while subscribed, or to the
            // global RxJavaPlugins handler after disposal so they are not lost.
            Exceptions.throwIfFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
            return;
        }
        d.complete(value);
    }
}
