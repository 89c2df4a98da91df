/*
 * Holds a user's demographic attributes as twenty nullable strings and converts them to and from
 * JSON. fromJson and toJson use the same key for each field, so a record written by toJson reads
 * back through fromJson with equal values for its non-null fields. merge overlays one record onto
 * another, letting non-empty values from the first argument replace those in the second. No method
 * validates or parses the string contents.
 */
package app.ads;

import android.text.TextUtils;

import org.json.JSONException;

import org.json.JSONObject;

public class UserDemographics {
    /**
     * Every field, including age, birthDate and the probability fields, keeps the raw string from
     * its source; null marks a value that fromJson did not find or that was never set.
     */
    public String age;
    public String ageGroup;
    public String birthDate;
    public String gender;
    public String education;
    public String maritalStatus;
    public String maritalProbability;
    public String householdIncome;
    public String parentalStatus;
    public String parentalProbability;
    public String employmentStatus;
    public String employmentProbability;
    public String city;
    public String state;
    public String country;
    public String postalCode;
    public String areaCode;
    public String region;
    public String os;
    public String interests;

    /**
     * Copies each non-empty field of cdrUserDemographics over the same field of
     * cdoUserDemographics, mutating and returning the second object. TextUtils.isEmpty treats both
     * null and the empty string as empty, so such values never overwrite. Example: if the first
     * city is B and the second is A, the result is B; if the first city is empty and the second is
     * A, the result keeps A.
     */
    public static UserDemographics merge(UserDemographics cdrUserDemographics, UserDemographics cdoUserDemographics) {
        // A null second argument is replaced by a blank instance, so the result then holds only
        // the first argument's non-empty values. The first argument must be non-null, because it
        // is dereferenced without a check.
        if (cdoUserDemographics == null) {
            cdoUserDemographics = new UserDemographics();
        }

        if (!TextUtils.isEmpty(cdrUserDemographics.age)) {
            cdoUserDemographics.age = cdrUserDemographics.age;
        }
        if (!TextUtils.isEmpty(cdrUserDemographics.ageGroup)) {
            cdoUserDemographics.ageGroup = cdrUserDemographics.ageGroup;
        }
        if (!TextUtils.isEmpty(cdrUserDemographics.birthDate)) {
            cdoUserDemographics.birthDate = cdrUserDemographics.birthDate;
        }
        if (!TextUtils.isEmpty(cdrUserDemographics.gender)) {
            cdoUserDemographics.gender = cdrUserDemographics.gender;
        }
        if (!TextUtils.isEmpty(cdrUserDemographics.education)) {
            cdoUserDemographics.education = cdrUserDemographics.education;
        }

        if (!TextUtils.isEmpty(cdrUserDemographics.maritalStatus)) {
            cdoUserDemographics.maritalStatus = cdrUserDemographics.maritalStatus;
        }
        if (!TextUtils.isEmpty(cdrUserDemographics.maritalProbability)) {
            cdoUserDemographics.maritalProbability = cdrUserDemographics.maritalProbability;
        }
        if (!TextUtils.isEmpty(cdrUserDemographics.parentalStatus)) {
            cdoUserDemographics.parentalStatus = cdrUserDemographics.parentalStatus;
        }
        if (!TextUtils.isEmpty(cdrUserDemographics.parentalProbability)) {
            cdoUserDemographics.parentalProbability = cdrUserDemographics.parentalProbability;
        }
        if (!TextUtils.isEmpty(cdrUserDemographics.householdIncome)) {
            cdoUserDemographics.householdIncome = cdrUserDemographics.householdIncome;
        }
        if (!TextUtils.isEmpty(cdrUserDemographics.employmentStatus)) {
            cdoUserDemographics.employmentStatus = cdrUserDemographics.employmentStatus;
        }
        if (!TextUtils.isEmpty(cdrUserDemographics.employmentProbability)) {
            cdoUserDemographics.employmentProbability = cdrUserDemographics.employmentProbability;
        }
        if (!TextUtils.isEmpty(cdrUserDemographics.city)) {
            cdoUserDemographics.city = cdrUserDemographics.city;
        }
        if (!TextUtils.isEmpty(cdrUserDemographics.state)) {
            cdoUserDemographics.state = cdrUserDemographics.state;
        }
        if (!TextUtils.isEmpty(cdrUserDemographics.country)) {
            cdoUserDemographics.country = cdrUserDemographics.country;
        }
        if (!TextUtils.isEmpty(cdrUserDemographics.postalCode)) {
            cdoUserDemographics.postalCode = cdrUserDemographics.postalCode;
        }
        if (!TextUtils.isEmpty(cdrUserDemographics.areaCode)) {
            cdoUserDemographics.areaCode = cdrUserDemographics.areaCode;
        }
        if (!TextUtils.isEmpty(cdrUserDemographics.region)) {
            cdoUserDemographics.region = cdrUserDemographics.region;
        }

        // The os field is not among the copied fields, so the result keeps the second argument's
        // os, or null when the second argument was created above.
        if (!TextUtils.isEmpty(cdrUserDemographics.interests)) {
            cdoUserDemographics.interests = cdrUserDemographics.interests;
        }

        // When the second argument was non-null, this is that same object, so callers holding that
        // reference see the merged values.
        return cdoUserDemographics;
    }

    /**
     * Builds a new record from json, reading each field with getString in its own try block. A
     * missing key makes getString throw JSONException, which leaves only that field null while the
     * rest still load. The json argument itself must be non-null.
     */
    public static UserDemographics fromJson(JSONObject json) {
        UserDemographics result;
        result = new UserDemographics();
        try {
            // Example: an object with only age "34" and city "X" sets those two fields and leaves
            // the other eighteen null.
            result.age = json.getString("age");
        } catch (JSONException ignored) {
        }
        try {
            result.ageGroup = json.getString("ageGroup");
        } catch (JSONException ignored) {
        }
        try {
            result.birthDate = json.getString("birthDate");
        } catch (JSONException ignored) {
        }
        try {
            result.gender = json.getString("gender");
        } catch (JSONException ignored) {
        }
        try {
            result.education = json.getString("education");
        } catch (JSONException ignored) {
        }

        try {
            result.maritalStatus = json.getString("maritalStatus");
        } catch (JSONException ignored) {
        }
        try {
            result.maritalProbability = json.getString("maritalProbability");
        } catch (JSONException ignored) {
        }
        try {
            result.householdIncome = json.getString("householdIncome");
        } catch (JSONException ignored) {
        }
        try {
            result.parentalStatus = json.getString("parentalStatus");
        } catch (JSONException ignored) {
        }
        try {
            result.parentalProbability = json.getString("parentalProbability");
        } catch (JSONException ignored) {
        }
        // The employment fields use the keys employementStatus and employementProbability,
        // matching toJson; changing the spelling on one side only would stop those fields from
        // round-tripping.
        try {
            result.employmentStatus = json.getString("employementStatus");
        } catch (JSONException ignored) {
        }
        try {
            result.employmentProbability = json.getString("employementProbability");
        } catch (JSONException ignored) {
        }
        try {
            result.city = json.getString("city");
        } catch (JSONException ignored) {
        }
        try {
            result.state = json.getString("state");
        } catch (JSONException ignored) {
        }
        try {
            result.country = json.getString("country");
        } catch (JSONException ignored) {
        }
        try {
            result.postalCode = json.getString("postalCode");
        } catch (JSONException ignored) {
        }
        try {
            result.areaCode = json.getString("areaCode");
        } catch (JSONException ignored) {
        }
        try {
            result.region = json.getString("region");
        } catch (JSONException ignored) {
        }
        try {
            result.os = json.getString("os");
        } catch (JSONException ignored) {
        }
        try {
            result.interests = json.getString("interests");
        } catch (JSONException ignored) {
        }
        // The result is never null; with an empty JSON object every field is null.
        return result;
    }

    /**
     * Returns null for null input, otherwise a new JSONObject with one key per field, named as
     * fromJson expects.
     */
    public static JSONObject toJson(UserDemographics demographics) {
        if (demographics == null) {
            return null;
        }

        // org.json's put removes the mapping when the value is null, so null fields produce no key
        // at all and read back as null through fromJson.
        JSONObject result = new JSONObject();
        // Each put has its own try, so a failure on one key would not stop the remaining keys from
        // being written.
        try {
            result.put("age", demographics.age);
        } catch (JSONException ignored) {
        }
        try {
            result.put("ageGroup", demographics.ageGroup);
        } catch (JSONException ignored) {
        }
        try {
            result.put("birthDate", demographics.birthDate);
        } catch (JSONException ignored) {
        }
        try {
            result.put("gender", demographics.gender);
        } catch (JSONException ignored) {
        }
        try {
            result.put("education", demographics.education);
        } catch (JSONException ignored) {
        }
        try {
            result.put("maritalStatus", demographics.maritalStatus);
        } catch (JSONException ignored) {
        }
        try {
            result.put("maritalProbability", demographics.maritalProbability);
        } catch (JSONException ignored) {
        }
        try {
            result.put("householdIncome", demographics.householdIncome);
        } catch (JSONException ignored) {
        }
        try {
            result.put("parentalStatus", demographics.parentalStatus);
        } catch (JSONException ignored) {
        }
        try {
            result.put("parentalProbability", demographics.parentalProbability);
        } catch (JSONException ignored) {
        }
        // This key spelling must stay identical to the one read in fromJson.
        try {
            result.put("employementStatus", demographics.employmentStatus);
        } catch (JSONException ignored) {
        }
        try {
            result.put("employementProbability", demographics.employmentProbability);
        } catch (JSONException ignored) {
        }
        try {
            result.put("city", demographics.city);
        } catch (JSONException ignored) {
        }
        try {
            result.put("state", demographics.state);
        } catch (JSONException ignored) {
        }
        try {
            result.put("country", demographics.country);
        } catch (JSONException ignored) {
        }
        try {
            result.put("postalCode", demographics.postalCode);
        } catch (JSONException ignored) {
        }
        try {
            result.put("areaCode", demographics.areaCode);
        } catch (JSONException ignored) {
        }
        try {
            result.put("region", demographics.region);
        } catch (JSONException ignored) {
        }
        try {
            result.put("os", demographics.os);
        } catch (JSONException ignored) {
        }
        try {
            result.put("interests", demographics.interests);
        } catch (JSONException ignored) {
        }

        // An all-null record yields an empty JSONObject, not null.
        return result;
    }
}
