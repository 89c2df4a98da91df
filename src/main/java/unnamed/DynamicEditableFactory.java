/*
 * Lazily created singleton Editable factory. When the platform's DynamicLayout$ChangeWatcher class
 * can be loaded, it wraps new text with ChangeWatcherEditable; otherwise it falls back to the
 * default Editable factory.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.Editable;

final class DynamicEditableFactory extends Editable.Factory {

    private static final Object lock = new Object();

    private static volatile Editable.Factory instance;
    private static Class<?> changeWatcherClass;

    public static Editable.Factory getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DynamicEditableFactory();
                }
            }
        }
        return instance;
    }

    @SuppressLint("PrivateApi")
    private DynamicEditableFactory() {
        try {
            // The class is loaded without being initialized. Any failure leaves changeWatcherClass
            // null, and then newEditable uses the default factory.
            changeWatcherClass = Class.forName(
                    "android.text.DynamicLayout$ChangeWatcher",
                    false,
                    DynamicEditableFactory.class.getClassLoader());
        } catch (Throwable e) {
            // Nothing to do here.
        }
    }

    @Override
    public Editable newEditable(CharSequence source) {
        if (changeWatcherClass != null) {
            return ChangeWatcherEditable.create(changeWatcherClass, source);
        }
        return super.newEditable(source);
    }
}
