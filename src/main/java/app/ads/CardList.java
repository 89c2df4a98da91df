/*
 * Serializable card holding an id and an ordered list of ActionGroup screens, converted to and
 * from org.json objects under the "caid" and "screens" keys.
 */
package app.ads;

import android.util.Log;
import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;

import org.json.JSONArray;
import org.json.JSONObject;

public class CardList implements Serializable {
    private String cardId = "";
    private ArrayList<ActionGroup> screens = new ArrayList<>();


    public CardList() {
        screens = new ArrayList<>();
    }

    /**
     * Parsing is lenient: a missing "caid" keeps the empty id and a missing "screens" keeps an
     * empty list. A bad element stops the loop but keeps the screens already added.
     */
    public static CardList fromJson(JSONObject object) {
        CardList cardList = new CardList();
        try {
            cardList.cardId = object.getString("caid");
        } catch (JSONException ignored) {
        }

        try {
            JSONArray screensArray = object.getJSONArray("screens");
            for (int i = 0; i < screensArray.length(); i++) {
                Log.i("CardList", screensArray.getJSONObject(i).toString());
                // Adds through the getter, which returns the live list.
                cardList.getScreens().add(ActionGroup.fromJson(screensArray.getJSONObject(i)));
            }
        } catch (JSONException ignored) {
        }


        return cardList;
    }

    /**
     * Returns null for a null card; a failed put is printed and that key is left out.
     */
    public static JSONObject toJson(CardList from) {

        if (from == null) {
            return null;
        }
        JSONObject object = new JSONObject();

        try {
            object.put("caid", from.getCardId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray array = new JSONArray();
        for (ActionGroup actionGroup : from.getScreens()) {
            array.put(ActionGroup.toJson(actionGroup));
        }
        try {
            object.put("screens", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }

    public String getCardId() {
        return cardId;
    }

    /**
     * Returns the list itself, not a copy, so changes made by callers change this card.
     */
    public ArrayList<ActionGroup> getScreens() {
        return screens;
    }

}
