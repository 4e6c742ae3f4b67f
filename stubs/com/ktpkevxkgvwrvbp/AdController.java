// Stand-in for the LeadBolt SDK, not available here.
package com.ktpkevxkgvwrvbp;

import android.util.Log;

public class AdController {
	private String sectionId;

	public AdController(android.app.Activity activity, String sectionId) { this.sectionId = sectionId; Log.d("LeadBolt", "AdController " + sectionId); }
	public void loadAd() { Log.d("LeadBolt", "loadAd " + sectionId); }
}
