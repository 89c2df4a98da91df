/*
 * Exposes one layout resource id as a constant; the class cannot be instantiated.
 */
package unnamed;

import messenger.messenger.videocall.messenger.R;

/**
 * Layouts of the code scanner.
 */
public final class ScannerLayoutIds {
    public static final int activityScanner = R.layout.activity_code_scanner;

    private ScannerLayoutIds() {
    }
}
