/*
 * Holds one call-settings entry, made of an id, a Setting, an active flag and a client id, filled
 * in through setters and turned into a JsonObject by toJson.
 */
package app.ads;

import com.calldorado.ui.settings.data_models.Setting;

import java.io.Serializable;

import org.json.JSONException;

import unnamed.JsonObject;

public class CallSettingsState implements Serializable {

	int cstId = 0;

	Setting setting;

	boolean active = true;

	String clientId = "";


	public void setCstId(int cstId)
	{
		this.cstId = cstId;
	}


	public void setSetting(Setting setting)
	{
		this.setting = setting;
	}

	public void setClientId(String s)
	{
		this.clientId = s;
	}


	public void setActive(boolean arg)
	{
		this.active = arg;
	}

	/**
	 * Returns null for a null state; each key goes in its own try block, so a JSONException on one
	 * only prints a stack trace and the remaining keys are still written.
	 */
	public static JsonObject toJson(CallSettingsState state) {
		if (state != null) {
			JsonObject obj = new JsonObject();
			try {
				obj.putObject("clid", state.clientId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			try {
				obj.putInt("cstid", state.cstId);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			try {
				obj.putBoolean("active", state.active);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			try {
				obj.putObject("screen", Setting.toJson(state.setting));
			} catch (JSONException e) {
				e.printStackTrace();
			}

			return obj;
		}

		return null;

	}
}
