/*
 * Application base that fills its own injector field the first time it is needed, using the
 * injector a subclass supplies. That first time is either onCreate or an earlier call to
 * androidInjector.
 */
package unnamed;

import android.app.Application;

import com.google.errorprone.annotations.ForOverride;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

/**
 * Application that injects itself through the injector returned by applicationInjector2().
 */
public abstract class BaseDaggerApplication extends Application implements AndroidInjectorProvider {

  /** loaded lazily */
  @Inject volatile DispatchingAndroidInjector<Object> injector;

  @Override
  public AndroidInjector<Object> androidInjector() {
    // Injects first, so a caller that reaches this before onCreate still gets a filled injector.
    injectIfNeeded();
    return injector;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    injectIfNeeded();
  }

  @ForOverride
  protected abstract AndroidInjector<? extends BaseDaggerApplication> applicationInjector2();

  private void injectIfNeeded() {

    if (injector == null) {
      synchronized (this) {
        if (injector == null) {
          @SuppressWarnings("unchecked")
          AndroidInjector<BaseDaggerApplication> injector = (AndroidInjector<BaseDaggerApplication>) applicationInjector2();
          injector.inject(this);
          // Injecting the supplied injector must set this field as a side effect. If it stays
          // null, this fails at once instead of handing out a null injector.
          if (this.injector == null) {
            throw new IllegalStateException("The AndroidInjector returned from applicationInjector() "
              + "did not inject the DaggerApplication");
          }
        }
      }
    }
  }
}
