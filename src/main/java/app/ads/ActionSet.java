/*
 * Holds a name plus a list of NotificationTopic entries and converts them to and from a JSON
 * object with "name" and "actions" keys. fromJson starts from the defaults and overwrites only the
 * parts that parse, while toJson hands each entry to NotificationTopic.toJson.
 */
package app.ads;

import java.util.ArrayList;

import org.json.JSONException;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActionSet {
    /**
     * Default that fromJson keeps when the JSON has no readable "name" string.
     */
    private String name = "vp-wic-mute";
    private ArrayList<NotificationTopic> actions = new ArrayList<>();

    protected static ActionSet fromJson(JSONObject root) {
        ActionSet actionSet = new ActionSet();
        try {
            actionSet.setName(root.getString("name"));
        } catch (JSONException e) {
        }
        try {
            // A missing or malformed "actions" array, or any bad element, leaves the default empty
            // list, because setActions runs only after every element has converted.
            JSONArray jsonActions = root.getJSONArray("actions");
            ArrayList<NotificationTopic> actions = new ArrayList<NotificationTopic>();
            for (int i = 0; i < jsonActions.length(); i++) {
                actions.add(NotificationTopic.fromJson(jsonActions.getJSONObject(i)));

            }
            actionSet.setActions(actions);
        } catch (JSONException e) {
        }
        return actionSet;
    }

    public static JSONObject toJson(ActionSet actionset) {
        if (actionset == null) {
            // A null set yields null, not an empty JSON object.
            return null;
        }
        JSONObject root = new JSONObject();
        try {
            root.put("name", actionset.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray actionArray = new JSONArray();
        // Entries are written in list order, so a fromJson round trip rebuilds the same order.
        for (NotificationTopic action : actionset.getActions()) {
            actionArray.put(NotificationTopic.toJson(action));
        }
        try {
            root.put("actions", actionArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return root;
    }
    /*
     * getter
     */

    public String getName() {
        return this.name;
    }

    public ArrayList<NotificationTopic> getActions() {
        return this.actions;
    }

    /*
     * setter
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setActions(ArrayList<NotificationTopic> actions) {
        this.actions = actions;
    }
}
