// Stand-in for the AdMob SDK, not available here.
package com.google.android.gms.ads;

import android.util.Log;

public class InterstitialAd {
	private boolean loaded;

	public InterstitialAd(android.content.Context context) {}
	public void setAdUnitId(String adUnitId) {}
	/**
	 * Loaded at once; AdMob loads asynchronously.
	 */
	public void loadAd(AdRequest request) { Log.d("AdMob", "interstitial loadAd"); loaded = true; }
	public boolean isLoaded() { return loaded; }
	public void show() { Log.d("AdMob", "interstitial show"); loaded = false; }
}
