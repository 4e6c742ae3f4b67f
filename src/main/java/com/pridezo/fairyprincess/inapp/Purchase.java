/*
 * Purchase JSON from the billing service. The constructor throws JSONException on malformed text,
 * and the getters return an empty string for an absent field.
 */
package com.pridezo.fairyprincess.inapp;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
	JSONObject mData;

	public Purchase(String jsonPurchaseInfo) throws JSONException {
		mData = new JSONObject(jsonPurchaseInfo);
	}

	public String getSku() {
		return mData.optString("productId");
	}

	public String getDeveloperPayload() {
		return mData.optString("developerPayload");
	}
}
