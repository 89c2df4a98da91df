/*
 * Holds a list of NameEntry items and converts it to and from a JsonObject whose single key,
 * namelist, maps to an array with one object per entry. Each element is handled by
 * NameEntry.fromJson and NameEntry.toJson.
 */
package app.ads;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;

import unnamed.JsonArray;
import unnamed.JsonObject;

public class NameList implements Serializable {
    private static final long serialVersionUID = 2374141780621076330L;
    private ArrayList<NameEntry> names;

    public NameList() {
        super();
        this.names = new ArrayList<NameEntry>();
    }

    /**
     * Any JSONException is swallowed, so a missing key gives an empty list and a bad element keeps
     * the entries read before it.
     */
    public static NameList fromJson(JsonObject json) {
        NameList cl = new NameList();
        try {
            JsonArray namelistArray = json.getJsonArray("namelist");
            for (int i = 0; i < namelistArray.length(); i++) {
                cl.names.add(NameEntry.fromJson(namelistArray.getJsonObject(i)));
            }
        } catch (JSONException e) {
        }
        return cl;
    }

    public static JsonObject toJson(NameList cl) {
        // A null list yields null rather than an empty object.
        if (cl == null) return null;

        JsonObject json = new JsonObject();
        JsonArray array = new JsonArray();
        for (NameEntry entry : cl.getNames()) {
            array.put(NameEntry.toJson(entry));
        }
        try {
            json.put("namelist", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public ArrayList<NameEntry> getNames() {
        return names;
    }
}
