/*
 * Helpers for user demographics, location and dates. mergeAllInOne splits a comma-separated id
 * string obtained through CalldoradoApplication.s(context), loads one record per id with
 * loadSettings and passes the merged result to w().xgv with the name "allInOne".
 * getAllInOneDuration reads that name back through the one-argument xgv. getLastLocation copies
 * coordinates from com.calldorado.ad.DYC only while SettingsHandler reports location as enabled,
 * and parseDate turns yyyy-MM-dd text into a Calendar.
 */
package app.ads;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.calldorado.CalldoradoApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CallSettingsUtils
{

    /**
     * Empty body: calling it does nothing.
     */
    public static void prepare(Context context)
    {
    }


    /**
     * Merges the demographics of all configured ids into the first one, filling its empty
     * fields from the later ones, and stores the result as allInOne
     */
    public static void mergeAllInOne(Context context)
    {
        String idsAsString =
                CalldoradoApplication.s(context).Y().k().Z();

        // The null test must come first so split is never called on null; split itself never
        // returns null, so an empty string is what reaches the else branch.
        if (idsAsString != null && idsAsString.split(",") != null && !TextUtils
                .isEmpty(idsAsString))
        {
            // The first id is the base and later ids only fill gaps: with ids "a,b,c", a.age
            // empty, b.age "30" and c.age "40", the result's age is "30", since after b it is no
            // longer empty. Ids are not trimmed, so "a, b" looks up " b".
            UserDemographics primary = loadSettings(context, idsAsString.split(",")[0]);

            for (int i = 1; i < idsAsString.split(",").length; i++)
            {

                // loadSettings never returns null, so secondary's fields are read without a check.
                UserDemographics secondary = loadSettings(context, idsAsString.split(",")[i]);

                // isEmpty is true for both null and "", and the copied value may itself be empty,
                // leaving the gap open for a later id.
                if (TextUtils.isEmpty(primary.age))
                {
                    primary.age = secondary.age;
                }
                if (TextUtils.isEmpty(primary.ageGroup))
                {
                    primary.ageGroup = secondary.ageGroup;
                }
                if (TextUtils.isEmpty(primary.birthDate))
                {
                    primary.birthDate = secondary.birthDate;
                }
                if (TextUtils.isEmpty(primary.gender))
                {
                    primary.gender = secondary.gender;
                }
                if (TextUtils.isEmpty(primary.education))
                {
                    primary.education = secondary.education;
                }
                if (TextUtils.isEmpty(primary.maritalStatus))
                {
                    primary.maritalStatus = secondary.maritalStatus;
                }
                if (TextUtils.isEmpty(primary.maritalProbability))
                {
                    primary.maritalProbability = secondary.maritalProbability;
                }
                if (TextUtils.isEmpty(primary.parentalStatus))
                {
                    primary.parentalStatus = secondary.parentalStatus;
                }
                if (TextUtils.isEmpty(primary.parentalProbability))
                {
                    primary.parentalProbability = secondary.parentalProbability;
                }
                if (TextUtils.isEmpty(primary.householdIncome))
                {
                    primary.householdIncome = secondary.householdIncome;
                }
                if (TextUtils.isEmpty(primary.employmentStatus))
                {
                    primary.employmentStatus = secondary.employmentStatus;
                }
                if (TextUtils.isEmpty(primary.employmentProbability))
                {
                    primary.employmentProbability = secondary.employmentProbability;
                }
                if (TextUtils.isEmpty(primary.city))
                {
                    primary.city = secondary.city;
                }
                if (TextUtils.isEmpty(primary.state))
                {
                    primary.state = secondary.state;
                }
                if (TextUtils.isEmpty(primary.country))
                {
                    primary.country = secondary.country;
                }
                if (TextUtils.isEmpty(primary.postalCode))
                {
                    primary.postalCode = secondary.postalCode;
                }
                if (TextUtils.isEmpty(primary.areaCode))
                {
                    primary.areaCode = secondary.areaCode;
                }
                if (TextUtils.isEmpty(primary.region))
                {
                    primary.region = secondary.region;
                }
                if (TextUtils.isEmpty(primary.interests))
                {
                    primary.interests = secondary.interests;
                }
            }
            CalldoradoApplication.s(context).w().xgv(primary, "allInOne");
        }
        else
        {
            // With no ids, null is passed under the "allInOne" name instead of a record.
            CalldoradoApplication.s(context).w().xgv(null, "allInOne");
        }

    }

    /**
     * Returns the last location where the user has been
     */
    public static Location getLastLocation(Context context)
    {

        // Returns null when the setting is off or DYC.i() is null; the result carries only
        // latitude, longitude and a fixed accuracy.
        if (SettingsHandler.getInstance(context).isYourLocationEnabled())
        {
            com.calldorado.ad.DYC.f(context.getApplicationContext());

            if (com.calldorado.ad.DYC.i() != null)
            {
                Location location = new Location("");
                location.setLatitude(com.calldorado.ad.DYC.i().getLatitude());
                location.setLongitude(com.calldorado.ad.DYC.i().getLongitude());
                // Location accuracy is in metres, so this reports a fixed 100 m radius whatever
                // the source had.
                location.setAccuracy(100f);
                return location;
            }
        }
        return null;
    }

    /**
     * Falls back to a new default UserDemographics when w() is null or nothing is stored under the
     * name, so callers never receive null.
     */
    public static UserDemographics loadSettings(Context context, String variableName)
    {
        // Returns demographics based on a variable name
        if (CalldoradoApplication.s(context).w() != null)
        {
            UserDemographics userDemographics =
                    CalldoradoApplication.s(context).w()
                            .xgv(variableName);
            if (userDemographics != null)
            {
                return userDemographics;
            }
        }
        return new UserDemographics();
    }

    /**
     * Requires w() to be non-null; returns the interests field of the stored "allInOne" record, or
     * null when no record is stored.
     */
    public static String getAllInOneDuration(Context context)
    {
        UserDemographics userDemographics =
                CalldoradoApplication.s(context).w().xgv("allInOne");
        if (userDemographics != null)
        {
            return userDemographics.interests;
        }
        return null;
    }

    /**
     * Converts incoming date string to {@link Calendar} object
     */
    public static Calendar parseDate(String dateStr)
    {
        // Null input or text not starting with a yyyy-MM-dd date returns null; parse(String)
        // ignores trailing text, and the lenient default lets a month of 13 roll into the next
        // year.
        if (dateStr != null)
        {
            try
            {
                // Locale.US keeps parsing independent of the device locale; a fresh formatter per
                // call avoids sharing SimpleDateFormat, which is not thread-safe.
                Date parsedDate =
                        new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateStr);
                // The time is midnight in the default time zone, which both the formatter and
                // Calendar.getInstance use.
                Calendar tempCal = Calendar.getInstance();
                tempCal.setTime(parsedDate);
                return tempCal;
            } catch (ParseException e)
            {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
