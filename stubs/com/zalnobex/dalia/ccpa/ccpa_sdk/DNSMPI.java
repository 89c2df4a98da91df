/* Stand-in for the CCPA "Do Not Sell My Personal Information" SDK, which the registry does not serve.
 * No opt-out can be recorded here, so none is on record. */
package com.zalnobex.dalia.ccpa.ccpa_sdk;

import android.content.Context;

public final class DNSMPI {
    public static final DNSMPI INSTANCE = new DNSMPI();

    private DNSMPI() {
    }

    /** False once the user has opted out of the sale of their data. */
    public boolean isSaleAllowed(Context context) {
        return true;
    }
}
