/*
 * Converts a screen set to and from JSON: fromJson reads the "vpid" string and the "screens"
 * array, turning each element into an ActionSet, and toJson writes the same two keys back through
 * ActionSet.toJson.
 */
package app.ads;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScreenSet2 implements Serializable {

    private String vpId = "";
    private ArrayList<ActionSet> screens = new ArrayList<ActionSet>();

    public ScreenSet2(){
        screens = new ArrayList<ActionSet>();
    }

    public static ScreenSet2 fromJson(JSONObject object){
        ScreenSet2 result=new ScreenSet2();
        try{
            // If reading vpid throws, the error is dropped and vpId keeps its empty-string
            // default.
            result.vpId=object.getString("vpid");
        }catch(JSONException e){
        }
        try{
            JSONArray arr=object.getJSONArray("screens");
            // One try wraps the whole loop, so a failing element stops parsing but the screens
            // added before it are kept.
            for(int i=0;i<arr.length();i++){
                result.getScreens().add(ActionSet.fromJson(arr.getJSONObject(i)));
            }
        }catch(JSONException e){
        }
        return result;
    }
    public static JSONObject toJson(ScreenSet2 item){
        // Null input gives null, not an empty object.
        if(item==null){
            return null;
        }
        JSONObject result=new JSONObject();
        try{
            result.put("vpid",item.getVpId());
        }catch(JSONException e){
            e.printStackTrace();
        }
        JSONArray arr=new JSONArray();
        for(ActionSet screenSet:item.getScreens()){
            arr.put(ActionSet.toJson(screenSet));
        }
        try{
            result.put("screens",arr);
        }catch(JSONException e){
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Returns the live list itself, which is how fromJson fills it.
     */
    public ArrayList<ActionSet> getScreens() {
        return screens;
    }

    public String getVpId() {
        return vpId;
    }
}
