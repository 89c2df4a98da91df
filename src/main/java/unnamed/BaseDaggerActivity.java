/*
 * Base activity that injects its own members, then exposes the injected DispatchingAndroidInjector
 * to Dagger Android.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

public abstract class BaseDaggerActivity extends AppCompatActivity implements AndroidInjectorProvider {
    DispatchingAndroidInjector<Object> injector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return this.injector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are set before the framework's
        // creation work and any subclass code.
        Injection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
