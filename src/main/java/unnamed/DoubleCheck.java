package unnamed;

import dagger.Lazy;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {

  private static final Object UNINITIALIZED = new Object();

  private volatile Provider<T> provider;
  private volatile Object instance = UNINITIALIZED;

  private DoubleCheck(Provider<T> provider) {
    this.provider = provider;
  }

  @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
  @Override
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          instance = checkReentrantResult(instance, result);

          /* Null out the reference to the provider. We are never going to need it again, so we
           * can make it eligible for GC. */
          provider = null;
        }
      }
    }
    return (T) result;
  }

  public static <P extends Provider<T>, T> Lazy<T> lazy(P provider) {
    if (provider instanceof Lazy) {
      /* Avoids memoizing a provider more than once (E.G.:
       * `lazy(lazy(new Foo_Factory(dagger.Lazy<Bar>)))` */
      @SuppressWarnings("unchecked") // safe covariant cast
      Lazy<T> lazy = (Lazy<T>) provider;
      return lazy;
    }
    return new DoubleCheck<>(Preconditions.checkNotNull(provider));
  }

  public static <P extends Provider<T>, T> Provider<T> provider(P provider) {
    Preconditions.checkNotNull(provider);
    if (provider instanceof DoubleCheck) {
      /* Avoids memoizing a provider more than once (Eg.:
       * `new DoubleCheck<Foo>(new DoubleCheck<Foo>(new Foo_Factory(bar)))`) */
      return provider;
    }
    return new DoubleCheck<T>(provider);
  }

  public static Object checkReentrantResult(Object existingInstance, Object newInstance) {
    boolean isReentrantResultDifferent =
            existingInstance != UNINITIALIZED && existingInstance != newInstance;
    if (isReentrantResultDifferent) {
      throw new IllegalStateException(
              "Scoped provider was invoked recursively returning "
                      + "different results: "
                      + existingInstance
                      + " & "
                      + newInstance
                      + ". This is likely due to a circular dependency.");
    }
    return newInstance;
  }
}
