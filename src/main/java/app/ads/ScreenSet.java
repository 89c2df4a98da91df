package app.ads;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;

import unnamed.JsonArray;
import unnamed.JsonObject;

/**
 * Action lists per screen, read from and written to JSON under fuid and screens.
 */
public class ScreenSet implements Serializable {
    private String fuid;
    private ArrayList<ActionList> screens;

    public ScreenSet() {
        this.fuid = "";
        this.screens = new ArrayList<>();
    }

    public static ScreenSet fromJson(JsonObject jSONObject) {
        ScreenSet screenSet = new ScreenSet();

        try {
            screenSet.fuid = jSONObject.getString("fuid");
        } catch (JSONException e) {

        }
        // A failure partway through screens keeps entries parsed before it and drops the rest.
        try {
            JsonArray jsonArray = jSONObject.getJsonArray("screens");
            for (int v = 0; v < jsonArray.length(); v++) {
                screenSet.getScreens().add(ActionList.fromJson(jsonArray.getJsonObject(v)));
            }

        } catch (JSONException e) {

        }

        return screenSet;
    }

    public static JsonObject toJson(ScreenSet screenSet) {
        // Null input gives null; each list goes through ActionList.toJson.
        if (screenSet == null) return null;
        JsonObject ScreenSetObject = new JsonObject();

        try {
            ScreenSetObject.put("fuid", screenSet.getFuid());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonArray screenListJSONArray = new JsonArray();
        for (ActionList actionList : screenSet.getScreens()) {
            JsonObject actionListObject = ActionList.toJson(actionList);
            screenListJSONArray.put(actionListObject);
        }
        try {
            ScreenSetObject.put("screens", screenListJSONArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ScreenSetObject;
    }

    public String getFuid() {
        return this.fuid;
    }

    /**
     * First list named for type that has actions. Empty or missing lists fall back to
     * ActionList.createDefaultList for that name.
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

    public ArrayList<ActionList> getScreens() {
        return this.screens;
    }
}
