/*
 * Turns a JSON array string obtained through CalldoradoApplication into a list of ScreenState
 * entries and finds an entry by provider name. Each array element gives its "matrix" as text, its
 * "provider" as label and its "continued" as the enabled flag; findByProvider then searches those
 * labels.
 */
package app.ads;

import android.content.Context;

import com.calldorado.CalldoradoApplication;

import java.util.ArrayList;

import org.json.JSONException;

import unnamed.JsonArray;
import unnamed.JsonObject;

public class ProviderMatrixList extends ArrayList<ScreenState> {

    private static final String logTag = ProviderMatrixList.class.getSimpleName();


    public static ProviderMatrixList load(Context context) {
        ProviderMatrixList providerMatrixList = new ProviderMatrixList();

        // A null application, a null Y() result or a null string skips loading and returns an
        // empty list.
        if (CalldoradoApplication.s(context) != null &&
                CalldoradoApplication.s(context).Y() != null &&
                CalldoradoApplication.s(context).Y().k().A() != null) {

            // Stays null when the string is not valid JSON, which skips the loop and also yields
            // an empty list.
            JsonArray jsonArray = null;
            try {
                jsonArray = new JsonArray(CalldoradoApplication.s(context).Y()
                        .k().A());
                Logger.log(logTag, "jsonArray");
            }
            catch (JSONException e) {
                e.printStackTrace();
            }

            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JsonObject providerAndMatrix = null;
                    try {
                        providerAndMatrix = jsonArray.getJsonObject(i);
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                        // A non-object element still adds a default entry, so list positions keep
                        // matching array indices: for [obj, 5, obj] the middle entry is blank.
                        providerMatrixList.add(new ScreenState());
                        continue;
                    }

                    // Each key is read on its own; a missing or mistyped key leaves that property
                    // at its default instead of dropping the entry.
                    ScreenState screenState = new ScreenState();
                    try {
                        screenState.setText(providerAndMatrix.getString("matrix"));
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }

                    try {
                        screenState.setLabel(providerAndMatrix.getString("provider"));
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }

                    try {
                        screenState.setEnabled(providerAndMatrix.getBoolean("continued"));
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }

                    providerMatrixList.add(screenState);
                }
            }
        }
        return providerMatrixList;
    }

    /**
     * Compares ignoring case and returns the first match, so "Foo" finds an entry labelled "foo";
     * a null provider or no match gives null.
     */
    public ScreenState findByProvider(String provider) {
        if (provider != null) {
            for (ScreenState providerMatrix : this) {
                if (provider.equalsIgnoreCase(providerMatrix.getLabel())) {
                    return providerMatrix;
                }
            }
        }
        return null;
    }
}
