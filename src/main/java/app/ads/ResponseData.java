/*
 * Parses a reply whose "ret" field is a status string and whose "data" field packs key=value
 * entries separated by semicolons, storing keys and values flattened into one list, and writes the
 * same shape back out.
 */
package app.ads;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import org.json.JSONObject;

public class ResponseData implements Serializable {
    private static final long serialVersionUID = 6509741605066968790L;
    private String result = null;
    private List<String> pairs = new ArrayList<>();

    public static ResponseData fromJson(JSONObject root) {
        ResponseData responseData = new ResponseData();
        try {
            // A missing "ret" leaves result null.
            responseData.result = root.getString("ret");
        } catch (JSONException e) {
        }
        try {
            // For "a=1;b=2" the list becomes [a, 1, b, 2]; for an entry "k=v=w" only k and v are
            // kept.
            String[] kvps = root.getString("data").split(";");
            for (String kvp : kvps) {
                String[] data = kvp.split("=");
                // skip entries without a key and a value, e.g. an empty "data" string
                if (data.length < 2) {
                    continue;
                }
                responseData.pairs.add(data[0]);
                responseData.pairs.add(data[1]);
            }
        } catch (JSONException e) {
        }
        return responseData;
    }

    public static JSONObject toJson(ResponseData responseData) {
        if (responseData == null) {
            return null;
        }
        JSONObject root = new JSONObject();
        try {
            root.put("ret", responseData.getResult());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String entries = "";
        List<String> p = responseData.getPairs();
        // Steps over key/value positions, so the list must hold an even number of entries; [a, 1,
        // b, 2] yields "a=1;b=2".
        for (int i = 0; i <= p.size() - 1; i += 2) {
            if (i != 0)
                entries += ";";
            entries += p.get(i) + "=" + p.get(i + 1);
        }
        try {
            root.put("data", entries);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return root;
    }


    public String getResult() {
        return this.result;
    }

    public List<String> getPairs() {
        return this.pairs;
    }


}
