/*
 * Holds a reply made of a result string, a message and a list of addresses, read from and written
 * to a JSON object under the keys "ret", "said" and "addresses". fromJson reads each key on its
 * own, so a missing or mistyped key leaves that field at its default instead of failing the whole
 * parse.
 */
package app.ads;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressResponse implements Serializable {

	private String result = null;
	private List<String> addresses = new ArrayList<String>();
	private String message = null;

	public AddressResponse() {
	}

	/**
	 * Keeps the passed list itself, so later changes made by the caller show up here.
	 */
	public AddressResponse(String result, String message,
	                       ArrayList<String> addresses) {
		this.result = result;
		this.addresses = addresses;
		this.message = message;
	}

	public static AddressResponse fromJson(JSONObject object) {
		AddressResponse result = new AddressResponse();
		try {
			result.result = object.getString("ret");
		}
		catch (JSONException ignore) {
		}
		try {
			result.message = object.getString("said");
		}
		catch (JSONException ignore) {
		}
		try {
			JSONArray addressesJson = object.getJSONArray("addresses");
			// isNull is also true past the end of the array, so reading stops at the first null
			// entry: ["a", null, "b"] yields only "a".
			for (int i = 0; !addressesJson.isNull(i); i++) {
				result.addresses.add(addressesJson.getString(i));
			}
		}
		catch (JSONException ignore) {
		}
		return result;
	}

	public static JSONObject toJson(AddressResponse response) {
		if (response == null) {
			return null;
		}
		JSONObject result = new JSONObject();
		try {
			result.put("ret", response.getResult());
		}
		catch (JSONException e1) {
			e1.printStackTrace();
		}
		try {
			result.put("said", response.getMessage());
		}
		catch (JSONException e1) {
			e1.printStackTrace();
		}

		JSONArray addresses = new JSONArray();
		for (String address : response.getAddresses()) {
			addresses.put(address);
		}
		try {
			result.put("addresses", addresses);
		}
		catch (JSONException e) {
			e.printStackTrace();
		}

		return result;
	}

	public String getMessage() {
		return message;
	}

	public String getResult() {
		return result;
	}

	public List<String> getAddresses() {
		return addresses;
	}
}
