/*
 * Stores the given settings object in the application's applicationScope field, replacing any
 * earlier value.
 */
package unnamed;

import com.zalnobex.videous.application.VideousApplication;

public final class ApplicationInjector {
    public static void setComponent(VideousApplication application, AppSettings appComponent) {
        application.applicationScope = appComponent;
    }
}
