/*
 * Keeps a list of strings mirrored as a JSON array in the private preferences file cdo_pager,
 * under the key given to the constructor, and loads it once on construction. Each overridden
 * mutator (both removes, set and both adds) writes the whole list back with apply right after
 * changing it. Inherited methods not overridden here, such as clear, change only memory until
 * saveToPrefs is called. add(String) inserts at the front, so the newest item comes first.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import org.json.JSONArray;

public class PersistentStringList extends ArrayList<String> {

    private Context context;
    private SharedPreferences prefs;
    private String prefKey;

    public PersistentStringList(Context c, String key) {
        context = c;
        prefKey = key;
        prefs = context.getSharedPreferences("cdo_pager", Context.MODE_PRIVATE);
        loadFromPrefs();
    }

    private String toJson() {
        return new JSONArray(this).toString();
    }


    /**
     * Each element goes through the overriding add(int, String), so loading rewrites the
     * preferences once per element; prefs must already be assigned, as the constructor does before
     * loading. Malformed JSON is logged and keeps whatever was read before the error, while a
     * non-string element throws ClassCastException, which is not caught here.
     */
    private void loadFromJson(String json) {
        clear();

        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                add(size(), (String) jsonArray.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void loadFromPrefs() {
        String json = context.getSharedPreferences("cdo_pager", Context.MODE_PRIVATE).getString(prefKey, null);
        if (json == null) {
            return;
        }

        loadFromJson(json);
    }

    @Override
    public String remove(int index) {
        String removed = super.remove(index);
        saveToPrefs();
        return removed;

    }

    @Override
    public String set(int location, String object) {
        String removed = super.set(location, object);
        saveToPrefs();
        return removed;
    }

    public void saveToPrefs() {
        String json = toJson();
        prefs.edit().putString(prefKey, json).apply();
    }

    @Override
    public boolean remove(Object object) {
        boolean removed = super.remove(object);
        saveToPrefs();
        return removed;
    }

    /**
     * Returns a view of the first num items, capped at size, or null when num is negative; for
     * example num 5 on three items gives subList(0, 3).
     */
    public List<String> firstItems(int num) {
        if (num < 0) {
            return null;
        }

        return subList(0, num > size() ? size() : num);
    }

    @Override
    public void add(int index, String object) {
        super.add(index, object);
        saveToPrefs();
    }

    /**
     * Prepends rather than appends, unlike ArrayList.add, and always returns true.
     */
    @Override
    public boolean add(String object) {
        add(0, object);
        return true;
    }
}
