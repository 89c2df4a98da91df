/*
 * Holds one ad zone, a name plus an AdProfileList, and converts it to and from JsonObject.
 * fromJson reads both keys from one object. fromJsonWithProfiles reads only profile names from the
 * zone and picks the matching models out of a separate profile array. toJson writes the same
 * "name" and "profiles" keys. Each key is parsed in its own try block, so a missing or bad key is
 * logged and skipped and that field keeps its default.
 */
package app.ads;

import android.content.Context;

import com.calldorado.ad.data_models.AdProfileList;
import com.calldorado.ad.data_models.AdProfileModel;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;

import unnamed.JsonArray;
import unnamed.JsonObject;

/**
 * name starts as null and profiles as an empty list; these defaults are what the JSON readers
 * leave in place when a key fails.
 */
public class AdZone implements Serializable {
    private String name = null;
    private AdProfileList profiles = new AdProfileList();

    public AdZone() {
    }

    public AdZone(String name) {
        this.name = name;
    }

    public static AdZone fromJson(JsonObject jsonObject) {
        AdZone adzone = new AdZone();
        try {
            adzone.name = jsonObject.getString("name");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // A JSONException here leaves the empty default list from the field initializer in
            // place.
            adzone.profiles = AdProfileList.e(jsonObject.getJsonArray("profiles"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return adzone;
    }

    public static AdZone fromJsonWithProfiles(JsonObject jsonAdZone, JsonArray jsonAdProfileList) {

        AdZone adzone = new AdZone();
        try {

            adzone.setName(jsonAdZone.getString("name"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ArrayList<String> profiles = new ArrayList<>();
        try {

            JsonArray profileNameFromZone = jsonAdZone.getJsonArray("profiles");

            for (int j = 0; j < profileNameFromZone.length(); j++) {
                profiles.add((String) profileNameFromZone.get(j));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Attach only the profiles whose names are listed in this zone
        ArrayList<AdProfileModel> profileList = AdProfileList.b(jsonAdProfileList);
        if (!profiles.isEmpty() && profileList != null && !profileList.isEmpty()) {
            for (String profileName : profiles) {
                for (AdProfileModel profile : profileList) {
                    // Each listed name is compared with every profile, so matches are added in the
                    // zone's name order, and a name listed twice adds the same profile twice; e.g.
                    // names [b, a] against profiles [a, b] add b then a.
                    if (profileName.equals(profile.g())) {
                        // Runs after setName, so the value passed here is null when reading "name"
                        // failed above.
                        profile.U(adzone.getName());
                        adzone.profiles.add(profile);

                    }
                }
            }
        }
        return adzone;

    }

    public static JsonObject toJson(Context context, AdZone adZone) {
        // A null zone yields null rather than an empty object.
        if (adZone == null) {
            return null;
        }
        JsonObject obj = new JsonObject();
        try {
            obj.put("name", adZone.getName());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            obj.put("profiles", AdProfileList.d(context, adZone.getProfiles()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "AdZone{" +
                "name='" + name + '\'' +
                ", adProfileList=" + profiles.toString() +
                '}';
    }

    public AdProfileList getProfiles() {
        return profiles;
    }

    public void setProfiles(AdProfileList profiles) {
        this.profiles = profiles;
    }

    public void setName(String name) {
        this.name = name;
    }
}
