/*
 * Holds a named list of NotificationTopic items and converts it to and from org.json objects using
 * the keys "name" and "actions". Each list element is handed to NotificationTopic's own fromJson
 * and toJson, so the two methods mirror each other.
 */
package app.ads;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * {@link NotificationTopic}집합체
 */
public class ActionGroup implements Serializable
{
    /**
     * Default name; fromJson keeps it when "name" is missing or not a string.
     */
    private String name = "search";
    private ArrayList<NotificationTopic> actions = new ArrayList<>();


    protected static ActionGroup fromJson(JSONObject jobject)
    {
        ActionGroup actionGroup = new ActionGroup();
        // Each key is read in its own try, so a bad "name" still lets "actions" be read, and the
        // reverse.
        try
        {
            actionGroup.setName(jobject.getString("name"));
        }
        catch (JSONException e)
        {
        }
        try
        {
            JSONArray actionsJson = jobject.getJSONArray("actions");
            // Filled locally and set only after the loop, so a JSONException on any element drops
            // every parsed action and keeps the current list.
            ArrayList<NotificationTopic> actions = new ArrayList<>();

            for (int i = 0; i < actionsJson.length(); i++)
            {
                actions.add(NotificationTopic.fromJson(actionsJson.getJSONObject(i)));
            }
            actionGroup.setActions(actions);
        }
        catch (JSONException e)
        {
        }

        return actionGroup;
    }

    public static JSONObject toJson(ActionGroup actionGroup)
    {
        if (actionGroup == null)
        {
            return null;
        }
        JSONObject groupJsObject = new JSONObject();
        try
        {
            groupJsObject.put("name", actionGroup.getName());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONArray actionsJs = new JSONArray();
        // Precondition: actions must not be null; setActions accepts null and this loop would then
        // throw.
        for (NotificationTopic action : actionGroup.getActions())
        {
            actionsJs.put(NotificationTopic.toJson(action));
        }

        try
        {
            groupJsObject.put("actions", actionsJs);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return groupJsObject;
    }

    public String getName()
    {
        return name;
    }

    public ArrayList<NotificationTopic> getActions()
    {
        return actions;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setActions(ArrayList<NotificationTopic> actions)
    {
        this.actions = actions;
    }
}
