// Stand-in for the Flurry SDK, not available here.
package com.flurry.android;

import android.util.Log;

/**
 * Sends nothing; two methods are empty.
 */
public class FlurryAgent {
	public static void onStartSession(android.content.Context context, String apiKey) { Log.d("Flurry", "onStartSession " + apiKey); }
	public static void setUseHttps(boolean useHttps) {}
	public static void onPageView() {}
	public static void logEvent(String eventId) { Log.d("Flurry", "logEvent " + eventId); }
}
