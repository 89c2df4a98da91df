/*
 * ViewModel that holds the Application passed to its constructor and returns it cast to the
 * Application subtype the caller asks for.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;

public class ApplicationViewModel extends androidx.lifecycle.ViewModel {
    @SuppressLint("StaticFieldLeak")
    private Application application;

    public ApplicationViewModel(Application application) {
        this.application = application;
    }

    /**
     * The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
     * assignment, not here.
     */
    public <T extends Application> T getApplication() {
        return (T) application;
    }
}
