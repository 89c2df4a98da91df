/*
 * Holds a numeric cclid and a list of package-name strings and converts them to and from a JSON
 * object in which the names sit under "package" as objects keyed "packet". fromJson tolerates a
 * missing or malformed field by leaving its default, 0 or an empty list, while toJson returns null
 * for a null input. Being Serializable, both fields travel with the instance.
 */
package app.ads;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClientPackages implements Serializable {
   ArrayList<String> packages = new ArrayList<>();
   int cclid = 0;

   public static ClientPackages fromJson(JSONObject json) throws JSONException {
      ClientPackages result = new ClientPackages();

      // Missing fields are skipped
      try {
         result.setCclid(json.getInt("cclid"));
      } catch (JSONException e) {
      }

      try {
         // A failure on any element, such as an entry without "packet", ends the loop there and
         // keeps the names already added from earlier elements.
         JSONArray packageArray = json.getJSONArray("package");

         for (int i = 0; i < packageArray.length(); i++) {
            result.getPackages().add(packageArray.getJSONObject(i).getString("packet"));
         }
      } catch (JSONException e) {
      }

      return result;
   }

   public static JSONObject toJson(ClientPackages clientPackages) {
      JSONObject json;
      if (clientPackages == null) {
         json = null;
      } else {
         json = new JSONObject();

         try {
            json.put("cclid", clientPackages.getCclid());
         } catch (JSONException e) {
            e.printStackTrace();
         }

         try {
            JSONArray packageArray = new JSONArray();

            for (String packageName : clientPackages.getPackages()) {
               JSONObject entry = new JSONObject();
               entry.put("packet", packageName);
               packageArray.put(entry);
            }

            json.put("package", packageArray);
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }

      return json;
   }

   public ArrayList<String> getPackages() {
      return this.packages;
   }

   public int getCclid() {
      return this.cclid;
   }

   public void setCclid(int cclid) {
      this.cclid = cclid;
   }

   public void setPackages(ArrayList<String> packages) {
      this.packages = packages;
   }
}
