// Stand-in for the Heyzap SDK, not available here.
package com.heyzap.sdk.ads;

public class InterstitialAd {
	public static void display(android.app.Activity activity) { android.util.Log.d("Heyzap", "display interstitial"); }
}
