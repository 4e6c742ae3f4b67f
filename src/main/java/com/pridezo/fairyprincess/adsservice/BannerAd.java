/*
 * Shows a server-fetched image banner at the bottom of the activity and keeps it fresh. Each getAd
 * starts one fetch, then reschedules itself on the decor view after refreshRate milliseconds. The
 * refresh therefore repeats for as long as that view's queue runs, and each new image replaces the
 * last.
 */
package com.pridezo.fairyprincess.adsservice;

import android.app.Activity;
import android.view.*;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;

public class BannerAd {
	private Activity activity;
	private Long refreshRate;
	private ImageView banner;

	public BannerAd(Activity activity, Long refreshRate) {
		this.activity = activity;
		this.refreshRate = refreshRate;
	}

	public void getAd(Category category) {
		OziServerAd.fetch(activity, OziServerAd.BANNER_AD_URL, category, (ad, open) -> {
			// Removing the previous banner from the frame addContentView put it in keeps only one
			// banner on screen.
			if (banner != null) ((ViewGroup) banner.getParent()).removeView(banner);
			banner = ad;
			ad.setOnClickListener(v -> activity.startActivity(open));
			activity.addContentView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		});
		// The next fetch is scheduled whether or not this one succeeds; refreshRate is unboxed
		// here, so a null rate throws.
		activity.getWindow().getDecorView().postDelayed(() -> getAd(category), refreshRate);
	}
}
