/*
 * Holds a named list of NotificationTopic entries and converts it to and from JSON, filling in
 * defaults when fields are missing. fromJson and toJson are the parse and write paths. typeName
 * maps integer codes to the names that createDefaultList checks, for example 7 to "alternatives",
 * the only name that gets prebuilt entries.
 */
package app.ads;

import android.util.Log;
import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActionList implements Serializable {
    /**
     * This default stays whenever fromJson finds no "name" key, so a parsed list without a name is
     * treated as "search".
     */
    private String name = "search";
    private ArrayList<NotificationTopic> actions = new ArrayList<>();

    /**
     * Each field is parsed on its own, so a missing key never fails the whole call. The actions
     * are collected in a local list and set only after every element has parsed. If any element is
     * not a JSON object, getJSONObject throws and the result keeps its empty default rather than a
     * partial list.
     */
    protected static ActionList fromJson(JSONObject obj) {
        ActionList result = new ActionList();
        try {
            result.setName(obj.getString("name"));
        } catch (JSONException e) {
            // Missing name keeps the default
        }
        try {
            JSONArray array = obj.getJSONArray("actions");
            ArrayList<NotificationTopic> actionsList = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                actionsList.add(NotificationTopic.fromJson(array.getJSONObject(i)));
            }
            result.setActions(actionsList);
        } catch (JSONException e) {
            // Missing actions keep the default
        }
        return result;
    }

    /**
     * type must not be null, because equals is called on it. Any other type gives an empty list
     * under that name.
     */
    public static ActionList createDefaultList(String type) {
        Log.d(ActionList.class.getSimpleName(), "Default List AND type = " + type);
        ActionList result = new ActionList();
        result.setName(type);
        if (type.equals("alternatives")) {
            // Three identical placeholder entries are added, each with an empty third argument.
            result.getActions().add(new NotificationTopic("action", "abentry", ""));
            result.getActions().add(new NotificationTopic("action", "abentry", ""));
            result.getActions().add(new NotificationTopic("action", "abentry", ""));
        }
        return result;
    }

    public static JSONObject toJson(ActionList info) {
        if (info == null) return null;
        JSONObject result = new JSONObject();

        try {
            result.put("name", info.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray actionsArray = new JSONArray();
        for (NotificationTopic action : info.getActions()) {
            actionsArray.put(NotificationTopic.toJson(action));
        }
        try {
            result.put("actions", actionsArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Codes 1 through 8 map to fixed names. Anything else, including 0 and negatives, yields
     * "default".
     */
    public static String typeName(int type) {
        switch (type) {
            case 1:
                return "search";
            case 2:
                return "completed";
            case 3:
                return "missed";
            case 4:
                return "redial";
            case 5:
                return "autosuggest";
            case 6:
                return "unknown";
            case 7:
                return "alternatives";
            case 8:
                return "spam";
            default:
                return "default";
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<NotificationTopic> getActions() {
        return actions;
    }

    public void setActions(ArrayList<NotificationTopic> actions) {
        this.actions = actions;
    }
}
