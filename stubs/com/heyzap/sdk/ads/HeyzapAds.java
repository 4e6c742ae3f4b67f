// Stand-in for the Heyzap SDK, not available here.
package com.heyzap.sdk.ads;

public class HeyzapAds {
	public static void start(String publisherId, android.app.Activity activity) { android.util.Log.d("Heyzap", "start " + publisherId); }
}
