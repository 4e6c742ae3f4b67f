/*
 * Receives calls from native code by name through AndroidNDKHelper, so each public method here is
 * an entry point and keeps its name and single JSONObject parameter. Each one forwards to the
 * activity's ad, analytics, rating or billing helpers and runs on the main thread.
 * sendInAppMsgToCpp goes the other way: it sends native code a one-key object holding the sku.
 */
package com.pridezo.fairyprincess;

import java.util.Map;

import org.json.JSONObject;

import android.view.Gravity;
import android.widget.FrameLayout.LayoutParams;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.*;

public class NDKReciever {
	FairyPrincess activity;

	public NDKReciever(FairyPrincess activity) {
		this.activity = activity;
	}

	public static void sendInAppMsgToCpp(String method, String sku) {
		// Map.of rejects a null sku with NullPointerException, so callers must pass a non-null
		// sku.
		AndroidNDKHelper.SendMessageWithParameters(method, new JSONObject(Map.of(AppsConsts.BUNDLE_ID, sku)));
	}

	public void loadHeyZap(JSONObject prms) {
		activity.startIntrestritial();
	}

	public void loadLeadBolt(JSONObject prms) {
		activity.loadLeadboltAlert();
	}

	public void loadLeadBoltInter(JSONObject prms) {
		activity.loadLeadboltInter();
	}

	public void loadAdmobInter(JSONObject prms) {
		activity.AdMobInterstitial();
	}

	public void loadADMob(JSONObject prms) {
		// Every call creates and adds a fresh banner view, so repeated calls add further views at
		// the bottom.
		AdView adView = new AdView(activity);
		adView.setAdUnitId(AppsConsts.AD_MOB_BANNER_ID);
		adView.setAdSize(AdSize.BANNER);
		activity.addContentView(adView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		adView.loadAd(new AdRequest.Builder().build());
	}

	public void loadChartboost(JSONObject prms) {
		activity._cb.showInterstitial();
	}

	public void loadMetaApps(JSONObject prms) {
		activity._cb.showMoreApps();
	}

	public void loadApptentive(JSONObject prms) {
		activity.loadApptentiveRatingModule();
	}

	public void loadFlurry(JSONObject prms) {
		// optString gives an empty string for a missing key; a null prms throws here, and the
		// bridge's invoke catch logs it.
		FlurryAgent.logEvent(prms.optString(AppsConsts.BUNDLE_ID));
	}

	public void inAppPurchase(JSONObject prms) {
		// 10001 is the request code that handleActivityResult later matches against; the empty
		// string is passed to the billing service as the extra payload.
		activity.mHelper.launchPurchaseFlow(activity, prms.optString(AppsConsts.BUNDLE_ID), 10001,
				activity.mPurchaseFinishedListener, "");
	}
}
