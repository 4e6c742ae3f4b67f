/*
 * Wraps the Play billing service binder. startSetup binds to the service and reports whether
 * billing is supported. After that, queryInventoryAsync reads owned items and launchPurchaseFlow
 * opens the buy screen. The activity must pass that screen's result back through
 * handleActivityResult. Each outcome is reduced to an IabResult code, where zero means success.
 * mService is null until the connection arrives, so both calls need setup first.
 */
package com.pridezo.fairyprincess.inapp;

import android.app.*;
import android.content.*;
import android.os.*;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

public class IabHelper {
	public interface OnIabSetupFinishedListener { void onIabSetupFinished(IabResult result); }
	public interface QueryInventoryFinishedListener { void onQueryInventoryFinished(IabResult result, Inventory inv); }
	public interface OnConsumeFinishedListener { void onConsumeFinished(Purchase purchase, IabResult result); }
	public interface OnIabPurchaseFinishedListener { void onIabPurchaseFinished(IabResult result, Purchase info); }

	Context mContext;
	boolean mDebugLog;
	IInAppBillingService mService;
	int mRequestCode;
	OnIabPurchaseFinishedListener mPurchaseListener;

	public IabHelper(Context ctx, String base64PublicKey) {
		// Only the application context is kept, so the helper holds no reference to the activity.
		mContext = ctx.getApplicationContext();
	}

	public void enableDebugLogging(boolean enable) {
		mDebugLog = enable;
	}

	/**
	 * Every outcome passes through here, so debug logging sees each response code.
	 */
	IabResult result(int response) {
		if (mDebugLog) Log.d("IabHelper", "Response " + response);
		return new IabResult(response);
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		// An explicit package keeps the bind aimed at that one app's service; recent Android
		// versions reject implicit intents for bindService.
		Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
		mContext.bindService(intent, new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				mService = IInAppBillingService.Stub.asInterface(service);
				// 3 is the billing API version sent on every call; the listener fires from the
				// connection callback, which arrives on the main thread.
				listener.onIabSetupFinished(result(mService.isBillingSupported(3, mContext.getPackageName(), "inapp")));
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
				// After a disconnect, later calls see a null service.
				mService = null;
			}
		}, Context.BIND_AUTO_CREATE);
	}

	public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
		Inventory inv = new Inventory();
		// 6 is reported whenever the service call or parsing throws, including when no service is
		// connected yet.
		int response = 6;
		try {
			Bundle owned = mService.getPurchases(3, mContext.getPackageName(), "inapp", null);
			// A missing list makes this loop throw into the catch; purchases parsed before a bad
			// entry stay in inv, and a repeated sku keeps the last one.
			for (String data : owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST")) {
				Purchase purchase = new Purchase(data);
				inv.mPurchaseMap.put(purchase.getSku(), purchase);
			}
			// Read only after all entries have parsed, so a parse failure reports 6 even when the
			// service answered 0.
			response = owned.getInt("RESPONSE_CODE");
		} catch (Exception e) {
		}
		listener.onQueryInventoryFinished(result(response), inv);
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener,
			String extraData) {
		// This call has no catch, so with no service connected it throws to the caller.
		Bundle buy = mService.getBuyIntent(3, mContext.getPackageName(), sku, "inapp", extraData);
		int response = buy.getInt("RESPONSE_CODE");
		// The listener is stored only when a buy screen actually starts; otherwise it is told at
		// once with the service's code and no purchase.
		if (response == 0) {
			mRequestCode = requestCode;
			mPurchaseListener = listener;
			try {
				act.startIntentSenderForResult(((PendingIntent) buy.getParcelable("BUY_INTENT")).getIntentSender(),
						requestCode, new Intent(), 0, 0, 0);
				return;
			} catch (Exception e) {
				// Clearing the pending listener keeps a later activity result from being taken as
				// this purchase.
				mPurchaseListener = null;
				response = 6;
			}
		}
		listener.onIabPurchaseFinished(result(response), null);
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Returns false for other request codes, or when no purchase is pending, so the activity
		// can handle its own results; for example, code 1 against a stored 10001 gives false.
		if (requestCode != mRequestCode || mPurchaseListener == null) return false;
		OnIabPurchaseFinishedListener listener = mPurchaseListener;
		// Cleared before the callback, so each purchase is reported exactly once.
		mPurchaseListener = null;
		Purchase purchase = null;
		try {
			// A cancelled result skips data; a missing RESPONSE_CODE counts as 0; null data or bad
			// JSON is caught and reported as code 1 with no purchase.
			if (resultCode == Activity.RESULT_OK && data.getIntExtra("RESPONSE_CODE", 0) == 0)
				purchase = new Purchase(data.getStringExtra("INAPP_PURCHASE_DATA"));
		} catch (Exception e) {
		}
		listener.onIabPurchaseFinished(result(purchase == null ? 1 : 0), purchase);
		return true;
	}
}
