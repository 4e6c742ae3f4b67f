// Stand-in for the AdMob SDK, not available here.
package com.google.android.gms.ads;

public class AdView extends android.view.View {
	public AdView(android.content.Context context) { super(context); }
	public void setAdUnitId(String adUnitId) {}
	public void setAdSize(AdSize adSize) {}
	/**
	 * Logs instead of requesting an ad.
	 */
	public void loadAd(AdRequest request) { android.util.Log.d("AdMob", "banner loadAd"); }
}
