package app.ads;

import java.util.ArrayList;

import org.json.JSONException;

import unnamed.JsonArray;
import unnamed.JsonObject;

public class ActionSet {
    /**
     * This default is kept when the JSON has no "name".
     */
    private String name = "vp-wic-mute";
    private ArrayList<TypeNameInfo> actions = new ArrayList<>();

    protected static ActionSet fromJson(JsonObject root) {
        ActionSet actionSet = new ActionSet();
        try {
            actionSet.setName(root.getString("name"));
        } catch (JSONException e) {
        }
        try {
            JsonArray jsonActions = root.getJsonArray("actions");
            ArrayList<TypeNameInfo> actions = new ArrayList<TypeNameInfo>();
            for (int i = 0; i < jsonActions.length(); i++) {
                actions.add(TypeNameInfo.fromJson(jsonActions.getJsonObject(i)));

            }
            // Set only after every element has parsed. One failing element leaves actions as it
            // was, which is empty for a new set.
            actionSet.setActions(actions);
        } catch (JSONException e) {
        }
        return actionSet;
    }

    /**
     * Returns null for a null set. An exception from put is printed and that key is left out of
     * the result.
     */
    public static JsonObject toJson(ActionSet actionset) {
        if (actionset == null) {
            return null;
        }
        JsonObject root = new JsonObject();
        try {
            root.put("name", actionset.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonArray actiomArray = new JsonArray();
        for (TypeNameInfo typeNameInfo : actionset.getActions()) {
            actiomArray.put(TypeNameInfo.toJson(typeNameInfo));
        }
        try {
            root.put("actions", actiomArray);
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

    /**
     * Returns the list itself, so changes made by callers go straight into this set and into the
     * next toJson.
     */
    public ArrayList<TypeNameInfo> getActions() {
        return this.actions;
    }

    /*
     * setter
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setActions(ArrayList<TypeNameInfo> actions) {
        this.actions = actions;
    }
}
