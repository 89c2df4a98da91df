/* Stand-in for the Calldorado SDK's preference files (app.ads.PrefsMigration asks whether an old one is
 * on the device). */
package com.calldorado.util.crypt;

import android.content.Context;

import java.io.File;

public class CalldoradoPreferences {
    public static boolean hasPrefsFile(Context context, String name) {
        return new File(new File(context.getApplicationInfo().dataDir, "shared_prefs"), name + ".xml").exists();
    }
}
