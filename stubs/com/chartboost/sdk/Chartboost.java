// Stand-in for the Chartboost SDK, not available here.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost {
	private boolean showing;

	/**
	 * Returns a new instance each call, unlike Chartboost's shared singleton.
	 */
	public static Chartboost sharedChartboost() { return new Chartboost(); }
	public void onCreate(Activity activity, String appId, String appSignature, Object delegate) { Log.d("Chartboost", "onCreate " + appId); }
	public void onStart(Activity activity) {}
	public void cacheInterstitial() {}
	public void showInterstitial() { Log.d("Chartboost", "showInterstitial"); showing = true; }
	public void showMoreApps() { Log.d("Chartboost", "showMoreApps"); }
	public boolean onBackPressed() { boolean closed = showing; showing = false; return closed; }
}
