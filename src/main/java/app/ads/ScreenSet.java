/*
 * Groups a list of screen action lists under one fuid and converts the group to and from JSON,
 * handing each screen to ActionList.fromJson and ActionList.toJson. getScreen looks a screen up by
 * type and falls back to a default list when none is usable.
 */
package app.ads;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScreenSet implements Serializable {
    private String fuid;
    private ArrayList<ActionList> screens;

    public ScreenSet() {
        this.fuid = "";
        this.screens = new ArrayList<>();
    }

    /**
     * A missing fuid keeps the empty string; if any screen entry fails to parse, the loop stops
     * there and the screens read before it are kept.
     */
    public static ScreenSet fromJson(JSONObject jSONObject) {
        ScreenSet screenSet = new ScreenSet();

        try {
            screenSet.fuid = jSONObject.getString("fuid");
        } catch (JSONException e) {

        }
        try {
            JSONArray jsonArray = jSONObject.getJSONArray("screens");
            for (int v = 0; v < jsonArray.length(); v++) {
                screenSet.getScreens().add(ActionList.fromJson(jsonArray.getJSONObject(v)));
            }

        } catch (JSONException e) {

        }

        return screenSet;
    }

    public static JSONObject toJson(ScreenSet screenSet) {
        if (screenSet == null) return null;
        JSONObject screenSetObject = new JSONObject();

        try {
            screenSetObject.put("fuid", screenSet.getFuid());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray screenListJSONArray = new JSONArray();
        // Screens are written in list order, so the array keeps the order that fromJson will read
        // back.
        for (ActionList actionList : screenSet.getScreens()) {
            JSONObject actionListObject = ActionList.toJson(actionList);
            screenListJSONArray.put(actionListObject);
        }
        try {
            screenSetObject.put("screens", screenListJSONArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return screenSetObject;
    }

    public String getFuid() {
        return this.fuid;
    }

    /**
     * Returns the first screen whose name equals the name for this type and whose action list is
     * non-empty. A matching screen with no actions is skipped, and when nothing qualifies a new
     * default list for that name is built on every call.
     */
    public ActionList getScreen(int type) {
        for (ActionList actionList : screens) {
            if (actionList.getName().equals(ActionList.typeName(type))) {
                if (!actionList.getActions().isEmpty()) {
                    return actionList;
                }
            }
        }
        return ActionList.createDefaultList(ActionList.typeName(type));
    }

    /**
     * Returns the live list, so adding to it changes this ScreenSet; fromJson relies on this to
     * fill screens.
     */
    public ArrayList<ActionList> getScreens() {
        return this.screens;
    }
}
