/*
 * Two static checks decide whether older preference files need importing. Each records a flag
 * under its own key in one private migration preferences file, which both checks share, so it
 * answers true only once.
 */
package app.ads;

import android.util.Log;
import android.content.Context;
import android.content.SharedPreferences;

import com.calldorado.util.crypt.CalldoradoPreferences;

import java.util.Arrays;

public class PrefsMigration {
    private static final String TAG;

    static {
        TAG = "cqh";
        Arrays.asList("partner_a", "partner_b", "partner_c", "partner_d", "partner_e", "partner_f",
                "partner_g", "partner_h", "partner_i", "partner_j", "partner_k", "partner_l", "partner_m");
    }


	/**
	 * @return true if the old unsecured prefs have to be imported; reported at most once
	 */
	public static boolean shouldMigrateSecurePrefs(final Context context) {
		boolean shouldMigrate = false;
		SharedPreferences settingsSPrivate = context.getSharedPreferences("calldorado_migration", Context.MODE_PRIVATE);

		// The flag is set only when the old file exists, so while the file is absent the check
		// keeps returning false and may still return true on a later call once the file appears.
		if (!settingsSPrivate.getBoolean("hasMigratedFromSecPref", false)
				&& CalldoradoPreferences.hasPrefsFile(context, "cdo_prefs_unsec")) {
			// The flag is written before returning true, so a repeated call answers false even if
			// the import then fails; apply saves it asynchronously.
			settingsSPrivate.edit().putBoolean("hasMigratedFromSecPref", true).apply();
			shouldMigrate = true;
		}

		Log.d(TAG, "shouldMigrateSecuredPrefs " + shouldMigrate);
		return shouldMigrate;
	}

	/**
	 * @return true if old prefs from version 5.x.x have to be imported; reported at most once
	 */
	public static boolean shouldMigratePrefsFrom5To6(final Context context) {
		boolean shouldMigrate = false;
		SharedPreferences settingsSPrivate = context.getSharedPreferences("calldorado_migration", Context.MODE_PRIVATE);

		if (!settingsSPrivate.getBoolean("hasMigratedFrom5To6", false)
				&& CalldoradoPreferences.hasPrefsFile(context, "calldorado_sec")) {
			// commit writes the flag synchronously, so it is on disk before true is returned,
			// unlike the asynchronous apply above.
			settingsSPrivate.edit().putBoolean("hasMigratedFrom5To6", true).commit();
			shouldMigrate = true;
		}

		Log.d(TAG, "shouldMigratePrefsFromCdo5To6 " + shouldMigrate);
		return shouldMigrate;
	}
}
