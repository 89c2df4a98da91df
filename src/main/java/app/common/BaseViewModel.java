/*
 * Hands the Application to AndroidViewModel, so subclasses reach it through getApplication() and
 * keep no Activity context.
 */
package app.common;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

/**
 * Base of the screens' view models; it holds the Application.
 */
public class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
