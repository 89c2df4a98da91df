/*
 * Models one setting as a key, an on/off state, an enabled flag and a set of SettingFlag values,
 * and converts it to and from JSON with the keys typeObj, state, flagList and enabled. fromJson
 * and toJson read and write each key on its own, so a missing or bad key leaves only that field at
 * its default. The leading flag is chosen by SettingFlagsMap.getHighestPriority, which both
 * getFlag and addFlags rely on.
 */
package app.ads;

import com.calldorado.ui.settings.data_models.SettingFlag;

import java.io.Serializable;

import org.json.JSONException;

import unnamed.JsonArray;
import unnamed.JsonObject;

public class SettingModel implements Serializable {

    private static final String TAG = SettingModel.class.getSimpleName();
    private SettingKey type;
    private boolean state;
    private SettingFlagsMap flagList;
    private boolean enabled;

    /**
     * Keeps flagList non-null so toString, toJson and addFlags still work on a model read from
     * JSON that had no flagList.
     */
    public SettingModel() {
        flagList = new SettingFlagsMap();
    }


    /**
     * Takes enabled as given, unlike addFlags, which derives it from the flags.
     */
    public SettingModel(SettingKey type, boolean state, SettingFlag flag, boolean enabled) {
        flagList = new SettingFlagsMap();
        this.type = type;
        this.state = state;
        flagList.addFlag(flag);
        this.enabled = enabled;
    }

    /**
     * When typeObj is missing, type stays null. When flagList is missing, the empty map from the
     * constructor is kept. state and enabled default to false.
     */
    public static SettingModel fromJson(JsonObject jSONObject) {

        SettingModel settingModel = new SettingModel();
        try {
            JsonObject typeObj = jSONObject.getJsonObject("typeObj");
            settingModel.setType(SettingKey.fromJson(typeObj));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            settingModel.setState(jSONObject.getBoolean("state"));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        try {
            JsonArray jsonArray = jSONObject.getJsonArray("flagList");
            settingModel.setFlagList(SettingFlagsMap.fromJsonArray(jsonArray));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            settingModel.setEnabled(jSONObject.getBoolean("enabled"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        DebugLog.debug(TAG, settingModel.toString());

        return settingModel;

    }

    private void setFlagList(SettingFlagsMap flagList) {
        this.flagList = flagList;
    }


    public SettingFlagsMap getFlagList() {
        return flagList;
    }

    public boolean getState() {
        return state;
    }

    public SettingKey getType() {
        return type;
    }

    /**
     * Delegates to the map, so the result depends on the priorities of every flag added so far.
     */
    public SettingFlag getFlag() {
        return flagList.getHighestPriority();
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SettingModel{");
        // Type is printed only when set, so a model without a type prints without throwing.
        if (this.type != null) {
            sb.append("type=");
            sb.append(this.type.toString());
            sb.append(", ");
        }
        sb.append("state=").append(state).append(", ");
        sb.append(this.flagList.toString()).append(", ");
        sb.append("enabled=").append(enabled);
        sb.append('}');
        return sb.toString();
    }

    public JsonObject toJson() {
        JsonObject jsonObject = new JsonObject();

        try {
            // The typeObj key is left out when type is null, which fromJson reads back as a null
            // type.
            if (type != null) {
                jsonObject.put("typeObj", type.toJson());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.putBoolean("state", state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("flagList", flagList.toJsonArray());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.putBoolean("enabled", enabled);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        DebugLog.debug(TAG, jsonObject.toString());
        return jsonObject;
    }

    public void setType(SettingKey type) {
        this.type = type;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * After the new flags are merged, enabled becomes true only when the highest-priority flag has
     * priority -1. Any other top priority sets it to false, overwriting the value given to the
     * constructor or read from JSON.
     */
    public void addFlags(SettingFlag... flag) {
        flagList.addFlags(flag);
        this.enabled = flagList.getHighestPriority().getPriority() == -1;
    }
}
