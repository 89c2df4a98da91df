/*
 * Represents a targeting rule as a name, version, type, a key and value pair, and a list of data
 * strings, converted to and from JSON under the keys name, version, type, targeting_key,
 * targeting_value and data. fromJson and toJson use the same keys, so a rule built by fromJson and
 * written by toJson reads back with the same fields.
 */
package app.ads;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import org.json.JSONArray;
import org.json.JSONObject;

public class TargetingRule implements Serializable {
    private String name = null;
    private String version = null;
    private String type = null;
    private String targetingKey = null;
    private String targetingValue = null;
    private List<String> data = new ArrayList<String>();

    /**
     * Protected, so only code in this package or in subclasses can build rules from JSON; every
     * key is optional, and a missing one leaves its field null or the list empty.
     */
    protected static TargetingRule fromJson(JSONObject object) {
        TargetingRule result = new TargetingRule();
        try {
            result.name = object.getString("name");
        }
        catch (JSONException ignore) {
        }
        try {
            result.targetingKey = object.getString("targeting_key");
        }
        catch (JSONException ignore) {
        }
        try {
            result.targetingValue = object.getString("targeting_value");
        }
        catch (JSONException ignore) {
        }
        try {
            JSONArray dataJson = object.getJSONArray("data");
            // Reading stops at the first null entry or at the end of the array, since isNull is
            // true for both; ["x", null, "y"] keeps only "x".
            for (int i = 0; !dataJson.isNull(i); i++) {
                result.data.add(dataJson.getString(i));
            }
        }
        catch (JSONException ignore) {
        }
        try {
            result.version = object.getString("version");
        }
        catch (JSONException ignore) {
        }
        try {
            result.type = object.getString("type");
        }
        catch (JSONException ignore) {
        }
        return result;
    }

    public static JSONObject toJson(TargetingRule rule) {
        if (rule == null) {
            return null;
        }
        // org.json drops a key when put is given a null value, so fields that are still null are
        // left out of the object instead of being written as JSON null.
        JSONObject result = new JSONObject();
        try {
            result.put("name", rule.getName());
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            result.put("targeting_key", rule.getTargetingKey());
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            result.put("targeting_value", rule.getTargetingValue());
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray data = new JSONArray();
        for (String dataItem : rule.getData()) {
            data.put(dataItem);
        }
        try {
            result.put("data", data);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            result.put("version", rule.getVersion());
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            result.put("type", rule.getType());
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getType() {
        return type;
    }

    public String getTargetingKey() {
        return targetingKey;
    }

    public String getTargetingValue() {
        return targetingValue;
    }

    /**
     * Returns the live list, so callers that add to it change what toJson writes.
     */
    public List<String> getData() {
        return data;
    }
}
