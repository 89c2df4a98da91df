/*
 * Groups PackageInfo entries under a pkid with a creation string, parses them from and writes them
 * to JSON, and looks entries up by clid. fromJson catches every JSONException: each field is read
 * separately, and failures are logged and skipped. getPackages creates the list lazily, so it can
 * still be null when findPackage runs, and findPackage checks for that.
 */
package app.ads;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackageList implements Serializable {
    String pkid;
    ArrayList<PackageInfo> packages;
    /**
     * Stays "0" when the JSON has no "created" key.
     */
    private String created = "0";

    public static PackageList fromJson(JSONObject jsonObject) {
        PackageList packageList = new PackageList();
        try {
            packageList.setPkid(jsonObject.getString("pkid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            packageList.created = jsonObject.getString("created");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Entries are added one by one. If entry 3 of 5 lacks a required field,
        // PackageInfo.fromJson throws, the first two entries stay and the rest are dropped.
        try {
            JSONArray array = jsonObject.getJSONArray("package");
            for (int i = 0; i < array.length(); i++) {
                packageList.getPackages().add(PackageInfo.fromJson(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return packageList;
    }

    public static JSONObject toJson(PackageList packageList) {
        if(packageList == null) return null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pkid", packageList.getPkid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("created", packageList.getCreated());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray array = new JSONArray();
        for(PackageInfo info : packageList.getPackages()) {
            array.put(PackageInfo.toJson(info));
        }
        try {
            jsonObject.put("package", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public ArrayList<PackageInfo> getPackages() {
        if (packages == null) {
            packages = new ArrayList<>();
        }
        return packages;
    }

    public String getPkid() {
        return pkid;
    }

    public Date getCreatedDate(){
        Date date = null;
        try {
            // Expects colon-separated year, month, day, hour, minute and second. When parse throws
            // ParseException, null is returned, so callers must check for null.
            date = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss").parse(created);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    public void setPkid(String pkid) {
        this.pkid = pkid;
    }

    /**
     * Linear scan that returns the first entry whose clid equals the argument. It returns null if
     * nothing matches or no list exists yet.
     */
    public PackageInfo findPackage(String clid) {
        if (packages != null) {
            for (PackageInfo info : packages) {
                if (info.getClid().equals(clid)) {
                    return info;
                }
            }
        }
        return null;
    }

    public String getCreated() {
        return created;
    }
}
