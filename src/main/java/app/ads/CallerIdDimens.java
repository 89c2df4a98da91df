/*
 * Supplies fixed integer sizes for caller-info screens: bar heights, button widths, paddings,
 * border widths and text sizes. Each method is static, takes no arguments and returns the same
 * literal on every call, so callers need no instance and no setup order.
 */
package app.ads;

public class CallerIdDimens {

    public static int searchBarHeight() {
        return 20;
    }

    public static int permissionIconPadding() {
        return 3;
    }

    public static int appPreferencesTextSize() {
        return 16;
    }

    public static int twoAppsWarningHeight() {
        return 32;
    }

    public static int settingsUpdatedIconSize() {
        return 48;
    }

    public static int acceptButtonWidth() {
        return 90;
    }

    public static int thisCallBorderWidth() {
        return 1;
    }

    public static int quitButtonTextSize() {
        return 12;
    }

    /**
     * This returns 12, like quitButtonTextSize, but the two are separate methods, so either size
     * can change without the other.
     */
    public static int cancelButtonTextSize() {
        return 12;
    }

    public static int privacyPromptTextSize() {
        return 18;
    }

    public static int eulaTextSize() {
        return 18;
    }

    public static int dataDeleteTextSize() {
        return 24;
    }

    public static int darkThemeTitleTextSize() {
        return 18;
    }

    public static int dataDeleteErrorTextSize() {
        return 16;
    }

    public static int darkModeHintTextSize() {
        return 14;
    }
}
