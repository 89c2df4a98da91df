/*
 * Persists a list of Reminder items as a JSON array in the private "cdo_pager" preferences, under
 * a key chosen per instance. The constructor loads the stored array. The overridden set, remove
 * and add methods each rewrite the whole array through save. A plain add inserts at the front, so
 * the newest item sits at index 0.
 */
package app.ads;

import android.util.Log;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONException;

import org.json.JSONArray;
import org.json.JSONObject;

public class PagerList extends ArrayList<Reminder> {
    private static final String TAG = PagerList.class.getSimpleName();
    private SharedPreferences prefs;
    private String key;
    private Context context;

    public PagerList(Context context, String key) {
        super();
        this.context = context;
        this.key = key;
        prefs = context.getSharedPreferences("cdo_pager", Context.MODE_PRIVATE);
        loadFromPrefs();
    }

    private String toJsonString() {
        JSONArray json = new JSONArray(this);

        for (Reminder item :
                PagerList.this) {
            JSONObject o = new JSONObject();
            try {
                o.put("color", item.getColor());
                o.put("title", item.getTitle());
                o.put("date", item.getDate());
                // The priority is written under "id", and loadFromJson reads that key back as the
                // fourth Reminder constructor argument.
                o.put("id", item.getPriority());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            json.put(o);
        }
        Log.d(TAG, "toJsonString: "+json.toString());

        return json.toString();
    }

    private void loadFromPrefs() {
        SharedPreferences prefs = context.getSharedPreferences("cdo_pager", Context.MODE_PRIVATE);
        String jsonString = prefs.getString(key, null);

        if (jsonString == null) {
            return;
        }

        loadFromJson(jsonString);
    }

    private void loadFromJson(String jsonString) {
        clear();
        JSONArray array;
        try {
            array = new JSONArray(jsonString);
        } catch (JSONException e) {
            // Text that is not a JSON array leaves the list empty, because clear already ran.
            return;
        }

        for (int i = 0; i < array.length(); i++) {
            JSONObject object = null;
            try {
                object = array.getJSONObject(i);
                // super.add appends without saving, so stored order is kept. this.add would insert
                // each entry at index 0, loading stored [A, B] as [B, A], and would rewrite
                // preferences once per entry.
                super.add(new Reminder(object.getString("title"), object.getLong("date"), object.getInt("color"), object.getInt("id"), false));
            } catch (JSONException e) {
                // malformed entries are skipped
            }
        }
    }

    @Override
    public Reminder set(int index, Reminder element) {
        Reminder item = super.set(index, element);
        save();
        return item;
    }

    public void save() {
        String jsonString = toJsonString();
        // apply writes asynchronously. Inherited mutators that are not overridden, such as clear,
        // never reach this method.
        prefs.edit().putString(key, jsonString).apply();
    }

    @Override
    public boolean remove(Object o) {
        boolean r = super.remove(o);
        save();
        return r;
    }

    @Override
    public Reminder remove(int index) {
        // An index at or beyond size returns null instead of throwing. A negative index still
        // reaches ArrayList, which throws.
        if (index >= size()) {
            return null;
        }
        Reminder r = super.remove(index);
        save();
        return r;
    }

    @Override
    public void add(int index, Reminder element) {
        super.add(index, element);
        save();
    }

    @Override
    public boolean add(Reminder pagerItem) {
        add(0, pagerItem);
        return true;
    }
}
