package app.ads;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;

import unnamed.JsonArray;
import unnamed.JsonObject;

/**
 * Serializing an instance with screens needs ActionGroup to be Serializable too.
 */
public class CardList implements Serializable {
    private String cardId = "";
    private ArrayList<ActionGroup> screens = new ArrayList<>();


    public CardList() {
        screens = new ArrayList<>();
    }

    /**
     * Parsing is lenient. A missing "caid" leaves the id empty. A missing "screens" array or an
     * unreadable element stops parsing but keeps the screens already read.
     */
    public static CardList fromJson(JsonObject object) {
        CardList cardList = new CardList();
        try {
            cardList.cardId = object.getString("caid");
        } catch (JSONException ignored) {
        }

        try {
            JsonArray screensArray = object.getArray("screens");
            for (int i = 0; i < screensArray.length(); i++) {
                DebugLog.i("CardList", screensArray.getObject(i).toString());
                cardList.getScreens().add(ActionGroup.fromJson(screensArray.getObject(i)));
            }
        } catch (JSONException ignored) {
        }


        return cardList;
    }

    /**
     * A null input gives null. The keys match those read by fromJson, so output can be parsed
     * back.
     */
    public static JsonObject toJson(CardList from) {

        if (from == null) {
            return null;
        }
        JsonObject object = new JsonObject();

        try {
            object.put("caid", from.getCardId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonArray array = new JsonArray();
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

    public ArrayList<ActionGroup> getScreens() {
        return screens;
    }

}
