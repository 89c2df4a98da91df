/*
 * Holds intent action strings shared by the app's screens; the private constructor keeps the class
 * from being instantiated.
 */
package messenger.messenger.messanger.messenger;

/**
 * Intent actions the app forwards to its home screen.
 */
public final class Constants {
    /**
     * Opens the curtain colour picker; the curtain's "open app" button forwards it through the
     * splash screen.
     */
    public static final String ACTION_COLOR_PICKER = "messenger.action.COLOR_PICKER";

    private Constants() {
    }
}
