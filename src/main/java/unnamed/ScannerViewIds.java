/*
 * Five view-id constants taken from the videocall package's R class, so code can find these views
 * without importing that R; the class cannot be instantiated.
 */
package unnamed;

import messenger.messenger.videocall.messenger.R;

/**
 * View ids of the code scanner.
 */
public final class ScannerViewIds {
    public static final int scannerView = R.id.scannerView;
    public static final int resultText = R.id.result_text;
    public static final int copyButton = R.id.copy_button;
    public static final int urlButton = R.id.url_button;
    public static final int smsButton = R.id.sms_button;

    private ScannerViewIds() {
    }
}
