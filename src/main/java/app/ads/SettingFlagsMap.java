/*
 * Map from setting flag id to flag value, with id -1 as a placeholder meaning no flags. addFlag
 * and removeFlag keep the map holding either the placeholder alone or real flags without it;
 * fromJsonArray and direct put calls do not enforce this. getHighestPriority picks one flag by a
 * fixed id order.
 */
package app.ads;

import com.calldorado.ui.settings.data_models.SettingFlag;

import java.util.HashMap;

import org.json.JSONException;

import unnamed.JsonArray;
import unnamed.JsonObject;

public class SettingFlagsMap extends HashMap<Integer, Object> {

    private static final String TAG = SettingFlagsMap.class.getSimpleName();

    public SettingFlagsMap() {

    }

    /**
     * Only the id is read from each JSON object, and the value comes from SettingFlag.fromId.
     * Unreadable entries are skipped, repeated ids collapse into one entry, and an empty array
     * gives an empty map without the placeholder.
     */
    public static SettingFlagsMap fromJsonArray(JsonArray flagsArray) {
        SettingFlagsMap flags = new SettingFlagsMap();

        for (int i = 0; i < flagsArray.length(); i++) {
            JsonObject object = null;
            try {
                object = flagsArray.getObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (object != null) {
                int flagId = SettingFlag.getIdFromJson(object);

                flags.put(flagId, SettingFlag.fromId(flagId).getValue());
            } else {
                DebugLog.w(TAG, "getAsList: flag is null");
            }
        }

        return flags;
    }

    public void addFlag(SettingFlag flag) {
        // The placeholder is added only to an empty map, so addFlag never puts it beside real
        // flags.
        if (flag.getId() == -1) {
            if (isEmpty()) {
                put(flag.getId(), flag.getValue());
            }
        } else {
            // Any real flag replaces the placeholder.
            remove(-1);

            put(flag.getId(), flag.getValue());
        }
    }

    public void addFlags(SettingFlag... flags) {
        for (SettingFlag flag : flags) {
            addFlag(flag);
        }
    }

    /**
     * Checks ids in the order 2, 1, 0, 3, 4, so a map holding 0 and 1 returns 1. With none of
     * them, as in the placeholder-only map, it returns a new -1 flag.
     */
    public SettingFlag getHighestPriority() {
        if (containsKey(2)) {
            return new SettingFlag(2);
        }
        if (containsKey(1)) {
            return new SettingFlag(1);
        }
        if (containsKey(0)) {
            return new SettingFlag(0);
        }
        if (containsKey(3)) {
            return new SettingFlag(3);
        }
        if (containsKey(4)) {
            return new SettingFlag(4);
        }
        return new SettingFlag(-1);
    }

    public void removeFlag(SettingFlag flag) {
        remove(flag.getId());
        // Removing the last flag restores the placeholder.
        if (isEmpty()) {
            addFlag(new SettingFlag(-1));
        }
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder("SettingFlagsMap { ");

        // Key order follows HashMap iteration, which is unspecified, and a trailing comma is left
        // before the closing brace.
        for (Integer key : keySet()) {
            str.append(SettingFlag.fromId(key).toString());
            str.append(",");
        }

        return str.append(" }").toString();
    }

    public JsonArray toJsonArray() {
        JsonArray jsonArray = new JsonArray();

        for (Integer key : keySet()) {
            // Each entry is rebuilt from its id alone, so the stored value is not written.
            jsonArray.put(SettingFlag.fromId(key).toJson());
        }

        return jsonArray;
    }
}
