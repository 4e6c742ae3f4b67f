// Stand-in for the Apptentive SDK, not available here.
package com.apptentive.android.sdk;

import android.app.Activity;
import android.util.Log;

/**
 * Logs instead of tracking sessions or prompting ratings.
 */
public class Apptentive {
	public static void onStart(Activity activity) { Log.d("Apptentive", "onStart"); }
	public static RatingModule getRatingModule() { return new RatingModule(); }

	public static class RatingModule {
		public void run(Activity activity) { Log.d("Apptentive", "rating prompt"); }
	}
}
