/*
 * Describes a notification topic by type, name and topic id, and converts it to and from an
 * org.json object using the keys "type", "name" and "topic-id". Reading and writing handle each
 * key on its own, so a missing or bad key affects only that field.
 */
package app.ads;

import java.io.Serializable;

import org.json.JSONException;

import org.json.JSONObject;

public class NotificationTopic implements Serializable {

    public String type;
    public String name;
    public String topicId;

    /**
     * Starts every field as an empty string so fromJson can leave a field untouched when its key
     * is absent.
     */
    NotificationTopic() {
        type = "";
        name = "";
        topicId = "";
    }

    public NotificationTopic(String type, String name, String topicId) {
        this.type = type;
        this.name = name;
        this.topicId = topicId;
    }


    /**
     * Each getString failure is swallowed separately, so input holding only "name" yields that
     * name with an empty type and topic id.
     */
    protected static NotificationTopic fromJson(JSONObject jSONObject) {
        NotificationTopic notificationTopic = new NotificationTopic();

        try {
            notificationTopic.setType(jSONObject.getString("type"));
        } catch (JSONException e) {

        }
        try {
            notificationTopic.setName(jSONObject.getString("name"));
        } catch (JSONException e) {

        }
        try {
            notificationTopic.setTopicId(jSONObject.getString("topic-id"));
        } catch (JSONException e) {

        }
        return notificationTopic;
    }

    /**
     * Returns null for null input. A null field is passed to put, which in org.json removes the
     * key, so that field is absent from the output rather than written as null.
     */
    public static JSONObject toJson(NotificationTopic notificationTopic) {

        if (notificationTopic == null) return null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", notificationTopic.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("name", notificationTopic.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("topic-id", notificationTopic.getTopicId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
