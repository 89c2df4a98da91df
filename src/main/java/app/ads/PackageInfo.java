/*
 * Value object for one package entry, holding name, clid, apid, a pacemaker flag and a local
 * timestamp, converted to and from JSON. fromJson is strict and throws on any missing field.
 * toJson writes all five fields and catches each put's exception itself.
 */
package app.ads;

import java.io.Serializable;

import org.json.JSONException;

import org.json.JSONObject;

public class PackageInfo implements Serializable {
    String name;
    /**
     * Stays 0 until fromJson or setTimestamp sets it.
     */
    long timestamp = 0;
    String clid;
    boolean pacemaker;
    String apid;

    /**
     * All four keys must be present with the right types, or JSONException propagates to the
     * caller. The timestamp is the time of parsing, not a JSON value, so a "timestamp" written by
     * toJson is replaced when it is read back.
     */
    public static PackageInfo fromJson(JSONObject jsonObject) throws JSONException {
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.setName(jsonObject.getString("name"));
        packageInfo.setClid(jsonObject.getString("clid"));
        packageInfo.setApid(jsonObject.getString("apid"));
        packageInfo.setPacemaker(jsonObject.getBoolean("pacemaker"));
        packageInfo.setTimestamp(System.currentTimeMillis());
        return packageInfo;
    }

    /**
     * Returns null for null input. Otherwise all five keys are written, each inside its own try.
     */
    public static JSONObject toJson(PackageInfo info) {
        if (info == null) return null;
        JSONObject result = new JSONObject();
        try {
            result.put("name", info.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            result.put("clid", info.getClid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            result.put("apid", info.getApid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            result.put("pacemaker", info.isPacemaker());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            result.put("timestamp", info.getTimestamp());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getClid() {
        return clid;
    }

    public void setClid(String clid) {
        this.clid = clid;
    }

    public boolean isPacemaker() {
        return pacemaker;
    }

    public String getApid() {
        return apid;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setApid(String apid) {
        this.apid = apid;
    }

    public void setPacemaker(boolean pacemaker) {
        this.pacemaker = pacemaker;
    }
}
