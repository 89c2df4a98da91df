/*
 * Keeps an icon resource id for each of a set of cards and actions, as a two-slot int array
 * pairing a built-in default in slot 0 with an optional override in slot 1. The constructor reads
 * an override JSON string from the icon config, and loadFromJson copies each integer it finds into
 * the matching slot 1. toJson writes every slot 1 back out under the same keys, so its output can
 * be fed to loadFromJson again. Getters go through resolveValue, which uses the UI config's
 * default-icons flag to pick the default, the override or -1. Setters change only slot 1 and leave
 * the defaults untouched.
 */
package app.ads;

import android.text.TextUtils;

import com.calldorado.android.R;
import com.calldorado.configs.Configs;

import org.json.JSONException;

import unnamed.JsonWrapper;

public class IconCustomizer {

    /**
     * index 0 holds the default icon, index 1 the customized icon (0 = not set)
     */
    private int[] greetingsCard = {R.drawable.x, 0};
    private int[] summaryCard = {R.drawable.n, 0};
    private int[] addressCard = {R.drawable.A, 0};
    private int[] alternativeBusinessCard = {R.drawable.l, 0};
    private int[] missedCallCard = {R.drawable.D, 0};
    private int[] emailCard = {R.drawable.v, 0};
    private int[] historyCard = {R.drawable.z, 0};
    private int[] rateBusinessCard = {R.drawable.J, 0};
    private int[] helpUsIdentifyCard = {R.drawable.y, 0};
    private int[] searchOnGoogleCard = {R.drawable.N, 0};
    private int[] warnYourFriendsCard = {R.drawable.U, 0};
    private int[] favouriteCard = {R.drawable.w, 0};
    private int[] extraCard = {R.drawable.I, 0};
    /**
     * Action entries default to 0 in both slots, so until an override is set resolveValue returns
     * 0 for them.
     */
    private int[] callAction = {0, 0};
    private int[] saveContactAction = {0, 0};
    private int[] editContactAction = {0, 0};
    private int[] messageAction = {0, 0};
    private int[] quickMessageAction = {0, 0};
    private int[] settingsAction = {0, 0};
    private int[] backToAftercallAction = {R.drawable.i, 0};

    /**
     * Read by resolveValue on every getter call, so the UI flag is checked live rather than once
     * at construction.
     */
    private Configs configs;

    /**
     * Overrides are parsed only from the config's icon customization string; any key absent from
     * it keeps slot 1 at 0, meaning not set.
     */
    public IconCustomizer(Configs configs) {
        String json = configs.getIconConfig().getIconCustomizationJson();
        DebugLog.logDebug("IconCustomization", json);

        // A null or empty string skips parsing entirely, leaving every override at 0 so each
        // getter falls back to its default.
        if (!TextUtils.isEmpty(json)) {

            try {
                // A string that fails to parse throws JSONException here; the trace is printed and
                // construction carries on with no overrides applied.
                loadFromJson(new JsonWrapper(json));
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

        // Assigned after parsing; loadFromJson does not read it, but resolveValue does, so getters
        // work only once the constructor has returned.
        this.configs = configs;
    }


    /**
     * Each key sits in its own try block, so a value that getInt rejects is logged and skipped
     * without stopping the keys after it. Missing keys leave the current override as it is, and
     * extraCard has no key here, so it keeps its default.
     */
    private void loadFromJson(JsonWrapper jsonObject) {
        try {
            if (jsonObject.has("GreetingsCard")) {
                greetingsCard[1] = jsonObject.getInt("GreetingsCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (jsonObject.has("SummaryCard")) {
                summaryCard[1] = jsonObject.getInt("SummaryCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (jsonObject.has("AddressCard")) {
                addressCard[1] = jsonObject.getInt("AddressCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (jsonObject.has("AlternativeBusinessCard")) {
                alternativeBusinessCard[1] = jsonObject.getInt("AlternativeBusinessCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (jsonObject.has("MissedCallCard")) {
                missedCallCard[1] = jsonObject.getInt("MissedCallCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (jsonObject.has("EmailCard")) {
                emailCard[1] = jsonObject.getInt("EmailCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (jsonObject.has("HistoryCard")) {
                historyCard[1] = jsonObject.getInt("HistoryCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (jsonObject.has("RateBusinessCard")) {
                rateBusinessCard[1] = jsonObject.getInt("RateBusinessCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (jsonObject.has("HelpUsIdentifyCard")) {
                helpUsIdentifyCard[1] = jsonObject.getInt("HelpUsIdentifyCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (jsonObject.has("SearchOnGoogleCard")) {
                searchOnGoogleCard[1] = jsonObject.getInt("SearchOnGoogleCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (jsonObject.has("WarnYourFriendsCard")) {
                warnYourFriendsCard[1] = jsonObject.getInt("WarnYourFriendsCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (jsonObject.has("FavouriteCard")) {
                favouriteCard[1] = jsonObject.getInt("FavouriteCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Action keys follow the same pattern; for example, an input of {"CallAction": 7} sets
        // callAction to {0, 7}.
        try {
            if (jsonObject.has("CallAction")) {
                callAction[1] = jsonObject.getInt("CallAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (jsonObject.has("SaveContactAction")) {
                saveContactAction[1] = jsonObject.getInt("SaveContactAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (jsonObject.has("EditContactAction")) {
                editContactAction[1] = jsonObject.getInt("EditContactAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (jsonObject.has("MessageAction")) {
                messageAction[1] = jsonObject.getInt("MessageAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (jsonObject.has("QuickMessageAction")) {
                quickMessageAction[1] = jsonObject.getInt("QuickMessageAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (jsonObject.has("SettingsAction")) {
                settingsAction[1] = jsonObject.getInt("SettingsAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (jsonObject.has("BackToAftercallAction")) {
                backToAftercallAction[1] = jsonObject.getInt("BackToAftercallAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Like every getter, this returns the resolved icon, not the raw override; see resolveValue
     * for how the flag and the override decide it.
     */
    public int getRateBusinessCard() {
        return resolveValue(rateBusinessCard);
    }

    /**
     * Writes slot 1 only; passing 0 restores the default, while -1 makes the getter return -1 when
     * default icons are off.
     */
    public void setSearchOnGoogleCard(int searchOnGoogleCard) {
        this.searchOnGoogleCard[1] = searchOnGoogleCard;
    }

    /**
     * Every key is written, including those still at 0, and only overrides go out, never defaults.
     * extraCard is left out because it has no override slot in use. Each put has its own catch, so
     * one failure does not drop the remaining keys.
     */
    public JsonWrapper toJson() {
        JsonWrapper jsonObject = new JsonWrapper();

        try {
            jsonObject.put("GreetingsCard", greetingsCard[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("SummaryCard", summaryCard[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("AddressCard", addressCard[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("AlternativeBusinessCard", alternativeBusinessCard[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("MissedCallCard", missedCallCard[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("EmailCard", emailCard[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("HistoryCard", historyCard[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("RateBusinessCard", rateBusinessCard[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("HelpUsIdentifyCard", helpUsIdentifyCard[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("SearchOnGoogleCard", searchOnGoogleCard[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("WarnYourFriendsCard", warnYourFriendsCard[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("FavouriteCard", favouriteCard[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("CallAction", callAction[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("SaveContactAction", saveContactAction[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("EditContactAction", editContactAction[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("MessageAction", messageAction[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("QuickMessageAction", quickMessageAction[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("SettingsAction", settingsAction[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("BackToAftercallAction", backToAftercallAction[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return jsonObject;
    }

    public int getBackToAftercallAction() {
        return resolveValue(backToAftercallAction);
    }

    public void setBackToAftercallAction(int backToAftercallAction) {
        this.backToAftercallAction[1] = backToAftercallAction;
    }

    public int getEmailCard() {
        return resolveValue(emailCard);
    }

    public void setEmailCard(int emailCard) {
        this.emailCard[1] = emailCard;
    }

    /**
     * Returns 0 unless an override is set and the default-icons flag is off, because the default
     * slot here is 0.
     */
    public int getCallAction() {
        return resolveValue(callAction);
    }

    public void setCallAction(int callAction) {
        this.callAction[1] = callAction;
    }

    /**
     * Resolves like the other action getters: 0 unless a nonzero override applies.
     */
    public int getSaveContactAction() {

        return resolveValue(saveContactAction);
    }

    public void setSettingsAction(int settingsAction) {
        this.settingsAction[1] = settingsAction;
    }

    public int getHistoryCard() {
        return resolveValue(historyCard);
    }

    public void setMessageAction(int messageAction) {
        this.messageAction[1] = messageAction;
    }

    public int getMessageAction() {
        return resolveValue(messageAction);
    }

    public void setMissedCallCard(int missedCallCard) {
        this.missedCallCard[1] = missedCallCard;
    }

    public int getAlternativeBusinessCard() {
        return resolveValue(alternativeBusinessCard);
    }

    public void setAlternativeBusinessCard(int alternativeBusinessCard) {
        this.alternativeBusinessCard[1] = alternativeBusinessCard;
    }

    public int getSettingsAction() {
        return resolveValue(settingsAction);
    }

    public void setWarnYourFriendsCard(int warnYourFriendsCard) {
        this.warnYourFriendsCard[1] = warnYourFriendsCard;
    }

    public int getEditContactAction() {
        return resolveValue(editContactAction);
    }

    public void setEditContactAction(int editContactAction) {
        this.editContactAction[1] = editContactAction;
    }

    public int getHelpUsIdentifyCard() {
        return resolveValue(helpUsIdentifyCard);
    }

    public void setHistoryCard(int historyCard) {
        this.historyCard[1] = historyCard;
    }

    public int getGreetingsCard() {
        return resolveValue(greetingsCard);
    }

    public void setHelpUsIdentifyCard(int helpUsIdentifyCard) {
        this.helpUsIdentifyCard[1] = helpUsIdentifyCard;
    }

    public int getWarnYourFriendsCard() {
        return resolveValue(warnYourFriendsCard);
    }

    public int getSummaryCard() {
        return resolveValue(summaryCard);
    }

    public int getQuickMessageAction() {
        return resolveValue(quickMessageAction);
    }

    public void setRateBusinessCard(int rateBusinessCard) {
        this.rateBusinessCard[1] = rateBusinessCard;
    }

    public int getSearchOnGoogleCard() {

        return resolveValue(searchOnGoogleCard);
    }

    public void setSummaryCard(int summaryCard) {
        this.summaryCard[1] = summaryCard;
    }

    /**
     * No setter or JSON key touches extraCard's slot 1, so this returns its default unless that
     * slot is changed some other way.
     */
    public int getExtraCard() {
        return resolveValue(extraCard);
    }

    public void setSaveContactAction(int saveContactAction) {
        this.saveContactAction[1] = saveContactAction;
    }

    public int getAddressCard() {
        return resolveValue(addressCard);
    }

    /**
     * Expects an array of at least two slots, with the default first. Example: greetingsCard
     * starts as {R.drawable.x, 0} and returns R.drawable.x; after setGreetingsCard(5) it returns 5
     * with the flag off, but still R.drawable.x with it on. Any override, including -1, is ignored
     * while the flag is set.
     */
    public int resolveValue(int[] array) {
        // The global flag wins over all per-entry overrides, so toggling it switches every getter
        // back to its default at once.
        if (configs.getUiConfig().useDefaultIcons()) {
            return array[0];
        } else {
            // an unset customization falls back to the default icon
            if (array[1] == 0) {
                return array[0];
            } else if (array[1] == -1) {
                return -1;
            } else {
                return array[1];
            }
        }
    }

    /**
     * The override is stored as given, with no check that it names a real resource.
     */
    public void setAddressCard(int addressCard) {
        this.addressCard[1] = addressCard;
    }

    public int getFavouriteCard() {
        return resolveValue(favouriteCard);
    }

    public void setGreetingsCard(int greetingsCard) {
        this.greetingsCard[1] = greetingsCard;
    }

    public int getMissedCallCard() {
        return resolveValue(missedCallCard);
    }

    /**
     * Like the other setters, this mutates the shared array in place, so the next getter call sees
     * the change.
     */
    public void setQuickMessageAction(int quickMessageAction) {
        this.quickMessageAction[1] = quickMessageAction;
    }
}
