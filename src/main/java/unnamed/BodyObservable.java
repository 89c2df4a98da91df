package unnamed;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.exceptions.CompositeException;

/**
 * Turns each HttpResponse into its body. An unsuccessful response becomes an HttpException
 * delivered through onError.
 */
final class BodyObservable<T> extends RxObservable<T> {
  private final RxObservable<HttpResponse<T>> upstream;

  BodyObservable(RxObservable<HttpResponse<T>> upstream) {
    this.upstream = upstream;
  }

  @Override protected void subscribeActual(RxObserver<? super T> observer) {
    upstream.subscribe(new BodyObserver<T>(observer));
  }

  private static class BodyObserver<R> implements RxObserver<HttpResponse<R>> {
    private final RxObserver<? super R> observer;
    private boolean terminated;

    BodyObserver(RxObserver<? super R> observer) {
      this.observer = observer;
    }

    @Override public void onSubscribe(RxDisposable disposable) {
      observer.onSubscribe(disposable);
    }

    @Override public void onNext(HttpResponse<R> response) {
      if (response.isSuccessful()) {
        observer.onNext(response.body());
      } else {
        // Set before onError so a later upstream onComplete or onError is not forwarded, keeping a
        // single terminal event.
        terminated = true;
        Throwable t = new HttpException(response);
        // If the downstream onError throws, fatal errors are rethrown and others reach RxPlugins
        // together with the original error.
        try {
          observer.onError(t);
        } catch (Throwable inner) {
          ExceptionHelper.throwIfFatal(inner);
          RxPlugins.onError(new CompositeException(t, inner));
        }
      }
    }

    @Override public void onComplete() {
      if (!terminated) {
        observer.onComplete();
      }
    }

    @Override public void onError(Throwable throwable) {
      if (!terminated) {
        observer.onError(throwable);
      } else {
        // This should never happen! onNext handles and forwards errors automatically.
        Throwable broken = new AssertionError(
            "This should never happen! Report as a bug with the full stacktrace.");
        broken.initCause(throwable);
        RxPlugins.onError(broken);
      }
    }
  }
}
