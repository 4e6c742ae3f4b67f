/*
 * Fetches a full-screen image ad into a dialog ahead of time, and showAd displays it later.
 * Clicking the image opens the ad's target and dismisses the dialog.
 */
package com.pridezo.fairyprincess.adsservice;

import android.app.*;

public class InterstitialAd {
	private Activity activity;
	private Dialog dialog;

	public InterstitialAd(Activity activity) {
		this.activity = activity;
	}

	public void getAd(Category category) {
		OziServerAd.fetch(activity, OziServerAd.Interstitial_AD_URL, category, (ad, open) -> {
			dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			dialog.setContentView(ad);
			ad.setOnClickListener(v -> {
				activity.startActivity(open);
				dialog.dismiss();
			});
		});
	}

	public void showAd() {
		// dialog stays null until the first fetch callback runs, so earlier calls show nothing.
		if (dialog != null) dialog.show();
	}
}
