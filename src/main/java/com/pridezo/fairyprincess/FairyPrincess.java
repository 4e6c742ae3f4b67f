/*
 * Hosts the Cocos2d-x game, whose native library loads with the class, and ties it to ads,
 * analytics and Google Play billing. onCreate registers an NDKReciever bridge, starts the ad SDKs,
 * preloads an AdMob interstitial and sets up IabHelper. Billing runs asynchronously: setup
 * finishes, the inventory query starts, and mGotInventoryListener sends one "updateCoins" message
 * per owned product to native code through NDKReciever.sendInAppMsgToCpp. The purchase and consume
 * listeners send that same message for a matching SKU. onActivityResult must forward results to
 * mHelper for purchases to complete, and onResume stores the activity in app_context for
 * AppsConsts.
 */
package com.pridezo.fairyprincess;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import com.apptentive.android.sdk.Apptentive;
import com.chartboost.sdk.Chartboost;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.heyzap.sdk.ads.HeyzapAds;
import com.ktpkevxkgvwrvbp.AdController;
import com.pridezo.fairyprincess.adsservice.AlertAd;
import com.pridezo.fairyprincess.inapp.IabHelper;
import com.pridezo.fairyprincess.inapp.IabResult;
import com.pridezo.fairyprincess.inapp.Inventory;
import com.pridezo.fairyprincess.inapp.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class FairyPrincess extends Cocos2dxActivity{
	public AlertAd ad;
	
	private InterstitialAd interstitial;
	private AdRequest adRequest;
	
	/**
	 * Bridge object handed to AndroidNDKHelper in onCreate so native code can reach Java methods.
	 */
	NDKReciever crossCom;

	AdController leadBoltAlert;
	AdController leadBoltInter;

	Chartboost _cb;
	static {
        // Runs once, when the class first loads, so the native game library is present before any
        // activity method runs.
        System.loadLibrary("cocos2dcpp");
    }
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView(){
    	// The chooser asks for 5/6/5 red/green/blue bits, no alpha, a 16-bit depth buffer and an
    	// 8-bit stencil buffer.
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// FairyPrincess should create stencil buffer
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//CREATING A REFERENCE FOR CALLING JAVA METHODS FROM CPP FILES
		crossCom = new NDKReciever(this);
		// Registered right after super.onCreate, before any ad or billing setup, so the bridge
		// exists early in the activity's life.
		AndroidNDKHelper.SetNDKReciever(crossCom);
		
		//LOADING AD FROM HEY ZAP
		HeyzapAds.start("YOUR_HEYZAP_PUBLISHER_ID", this);
		
		
		//LOADING LEADBOLT AD
		leadBoltAlert  = new AdController(this, AppsConsts.AD_LEADBOLT_ALERT_ID);
		leadBoltInter  = new AdController(this, AppsConsts.AD_LEADBOLT_INTERSTITIAL_ID);

		
		//LOADING ADMOB
		interstitial = new InterstitialAd(FairyPrincess.this);
		interstitial.setAdUnitId(AppsConsts.AD_MOB_INTERSTITIAL_ID);
		adRequest = new AdRequest.Builder().build();
		// The same adRequest is reused by AdMobInterstitial to fetch the next ad after each show.
		interstitial.loadAd(adRequest);
		
		//LOADING CHART BOOST
		try {
			_cb = Chartboost.sharedChartboost();
			_cb.onCreate(this, AppsConsts.AD_CHARBOOST_APP_ID, AppsConsts.AD_CHARBOOST_SIGNATURE_ID, null);
			_cb.onStart(this);
			// Prefetches an interstitial so a later show has one ready; the empty catch lets
			// startup continue if any Chartboost step throws.
			_cb.cacheInterstitial();
			
		} catch (Exception e) {
		}
		
		String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
		// mHelper must exist before onActivityResult runs, since that method calls it without a
		// null check.
		mHelper = new IabHelper(this, base64EncodedPublicKey);

		// Log & Debug
		mHelper.enableDebugLogging(true);

		// Setup is asynchronous; when it finishes, the inventory query starts and its answer
		// arrives in mGotInventoryListener.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
					@Override
					public void onIabSetupFinished(IabResult result){	
						
						result.isSuccess();
						mHelper.queryInventoryAsync(mGotInventoryListener);
						
					}
				});
	}

	

	/**
	 * Prefixes "Error: " and shows the text through alert.
	 */
	void complain(String message) {
		alert("Error: " + message);
	}

	/**
	 * Builds a modal dialog whose single OK button has a null listener, so it only dismisses.
	 */
	void alert(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(FairyPrincess.this);
		bld.setMessage(message);
		bld.setNeutralButton("OK", null);
		bld.create().show();
	}



	public IabHelper mHelper;

	
	/**
	 * handleActivityResult returns true when IabHelper recognizes the request as its own; only
	 * other results reach the superclass.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Pass on the activity result to the helper for handling
		if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
			// not handled, so handle it ourselves
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	boolean verifyDeveloperPayload(Purchase p) {
		String payload = p.getDeveloperPayload();
		return true;
	}

	
	
	

	/**
	 * A failed query returns silently with nothing sent. Each of the four products is checked
	 * independently, so owning charms and seeds sends two "updateCoins" messages, one per SKU.
	 */
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		@Override
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
			
			if (AppsConsts.ENABLE_LOG)
				Log.d(AppsConsts.PROJECT_NAME, "Query inventory finished.");
			
			if (result.isFailure()) {
				return;
			}

			if (AppsConsts.ENABLE_LOG)
				Log.d(AppsConsts.PROJECT_NAME, "Query inventory was successful.");

			// getPurchase yields null for a product the user does not own, which the null check
			// skips.
			Purchase premiumPurchase = inventory.getPurchase(AppsConsts.UNLOCK_ALLITEMS);
			if (premiumPurchase != null && verifyDeveloperPayload(premiumPurchase)) {
				NDKReciever.sendInAppMsgToCpp("updateCoins", premiumPurchase.getSku());
				
			}
			


			Purchase extra1Purchase = inventory.getPurchase(AppsConsts.UNLOCK_CHARMS);
			if (extra1Purchase != null && verifyDeveloperPayload(extra1Purchase)) {
				NDKReciever.sendInAppMsgToCpp("updateCoins", extra1Purchase.getSku());
				
			}

			Purchase extra2Purchase = inventory.getPurchase(AppsConsts.UNLOCK_DESIGNS);
			if (extra2Purchase != null && verifyDeveloperPayload(extra2Purchase)) {
				NDKReciever.sendInAppMsgToCpp("updateCoins", extra2Purchase.getSku());
				
			}

			Purchase extra3Purchase = inventory.getPurchase(AppsConsts.UNLOCK_SEEDS);
			if (extra3Purchase != null && verifyDeveloperPayload(extra3Purchase)) {
				NDKReciever.sendInAppMsgToCpp("updateCoins", extra3Purchase.getSku());
				
			}

		}
	};

	/**
	 * Provisions only on a successful consume; "End consumption flow." is logged whether or not it
	 * succeeded.
	 */
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		@Override
		public void onConsumeFinished(Purchase purchase, IabResult result) {
			Log.e("in this method","OnConsumeFinishedListener");
			
			if (result.isSuccess()) {
				// successfully consumed, so we apply the effects of the item
					if (AppsConsts.ENABLE_LOG)
						Log.d(AppsConsts.PROJECT_NAME, "Consumption successful. Provisioning.");
					
					// Every branch sends the same "updateCoins" message with the SKU, so a SKU
					// outside the four sends nothing.
					if (purchase.getSku().equals(AppsConsts.UNLOCK_ALLITEMS)) {
						NDKReciever.sendInAppMsgToCpp("updateCoins", purchase.getSku());
					} else if (purchase.getSku().equals(AppsConsts.UNLOCK_CHARMS)) {
						NDKReciever.sendInAppMsgToCpp("updateCoins", purchase.getSku());
					} else if (purchase.getSku().equals(AppsConsts.UNLOCK_DESIGNS)) {
						NDKReciever.sendInAppMsgToCpp("updateCoins", purchase.getSku());
					} else if (purchase.getSku().equals(AppsConsts.UNLOCK_SEEDS)) {
						NDKReciever.sendInAppMsgToCpp("updateCoins", purchase.getSku());
					}
				
			}

			if (AppsConsts.ENABLE_LOG)
				Log.d(AppsConsts.PROJECT_NAME, "End consumption flow.");
		}
	};
	// Callback for when a purchase is finished
	public IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {

		@Override
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			
			Log.e("in this method","OnIabPurchaseFinishedListener");
			
			// A failed or cancelled purchase ends here with no message to native code.
			if (result.isFailure()) {
				return;
			}

			if (!verifyDeveloperPayload(purchase)) {
				return;
			}

			if (AppsConsts.ENABLE_LOG)
				Log.d(AppsConsts.PROJECT_NAME, "Purchase successful.");

			if (purchase.getSku().equals(AppsConsts.UNLOCK_ALLITEMS)) {
				NDKReciever.sendInAppMsgToCpp("updateCoins", purchase.getSku());
			} else if (purchase.getSku().equals(AppsConsts.UNLOCK_CHARMS)) {
				NDKReciever.sendInAppMsgToCpp("updateCoins", purchase.getSku());
			} else if (purchase.getSku().equals(AppsConsts.UNLOCK_DESIGNS)) {
				NDKReciever.sendInAppMsgToCpp("updateCoins", purchase.getSku());
			} else if (purchase.getSku().equals(AppsConsts.UNLOCK_SEEDS)) {
				NDKReciever.sendInAppMsgToCpp("updateCoins", purchase.getSku());
			}
		}
	};

	
	/**
	 * Flurry, Apptentive and Chartboost sessions start on each onStart, so they restart whenever
	 * the activity comes back to the foreground.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		
		//FLURRY ANALYTICS
		FlurryAgent.onStartSession(this, AppsConsts.AD_FLURRY_ID); 
		FlurryAgent.setUseHttps(true);
		FlurryAgent.onPageView();
		
		//ADDING APPTENTIVE
		Apptentive.onStart(this);
		
		//ADDING CHARTBOOST
		_cb.onStart(this);
	}
	
	/**
	 * Set false in onResume and true in onPause, tracking whether the activity is in the
	 * foreground.
	 */
	boolean isGamePaused = false;
	/**
	 * Static so AppsConsts can read it during its own initialization; it stays null until the
	 * first onResume.
	 */
	static Context app_context;
	@Override
	protected void onResume() {
		super.onResume();
		isGamePaused = false;
		app_context =  this;
	}
	@Override
	protected void onPause() {
		super.onPause();
		isGamePaused = true;
	}
	
	/**
	 * The Heyzap class is fully qualified because the simple name InterstitialAd is already
	 * imported for the AdMob type.
	 */
	public void startIntrestritial() {
		Log.d("Inside HeyZap","Inside HeyZap");

		
		com.heyzap.sdk.ads.InterstitialAd.display(this);
	}
	
	public void loadLeadboltAlert() {
		
		leadBoltAlert.loadAd();
	}
	
	public void loadLeadboltInter() {
		
		leadBoltInter.loadAd();
	}
		
	public void AdMobInterstitial(){
		// If no ad has finished loading, nothing happens; after a show, the next ad is requested
		// at once.
		if (interstitial.isLoaded()) {
			interstitial.show();
			interstitial.loadAd(adRequest);
		}
	}
	
	public void loadApptentiveRatingModule(){
		Log.d("Inside Apptentive","Inside Apptentive");

		Apptentive.getRatingModule().run(this);
	}
	
	@Override
	public void onBackPressed() {
		// Lets Chartboost close an on-screen interstitial; the back key is otherwise ignored.
		Log.d(AppsConsts.PROJECT_NAME,"Onbackpressed");
		 if (_cb.onBackPressed())
	            return;
	}
	
	
	/**
	 * Checking for all possible internet providers
	 * **/
	public boolean isConnectingToInternet(Context appContext){
        // Returns true as soon as any network reports CONNECTED; it returns false if the service,
        // the network list or every connected state is missing.
        ConnectivityManager connectivity = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
          if (connectivity != null)
          {
              NetworkInfo[] info = connectivity.getAllNetworkInfo();
              if (info != null)
                  for (int i = 0; i < info.length; i++)
                      if (info[i].getState() == NetworkInfo.State.CONNECTED)
                      {
                          return true;
                      }
   
          }
          return false;
    }
}
