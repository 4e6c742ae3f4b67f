// Stand-in for Google Play's billing service, not available here: it owns and sells nothing.
package com.android.vending.billing;

import java.util.ArrayList;

import android.app.PendingIntent;
import android.os.Bundle;

public class IInAppBillingService {
	public static ArrayList<String> owned = new ArrayList<>();
	public static PendingIntent buyIntent;

	public static class Stub {
		/**
		 * Ignores the binder and returns a fresh object, whereas real asInterface wraps the given
		 * binder.
		 */
		public static IInAppBillingService asInterface(android.os.IBinder binder) { return new IInAppBillingService(); }
	}

	public int isBillingSupported(int apiVersion, String packageName, String type) { return 0; }

	public Bundle getPurchases(int apiVersion, String packageName, String type, String token) {
		Bundle bundle = new Bundle();
		bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", owned);
		return bundle;
	}

	public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
		Bundle bundle = new Bundle();
		bundle.putInt("RESPONSE_CODE", buyIntent == null ? 1 : 0);
		bundle.putParcelable("BUY_INTENT", buyIntent);
		return bundle;
	}
}
