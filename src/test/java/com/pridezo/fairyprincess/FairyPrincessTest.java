/*
 * Robolectric tests that launch the activity and drive it through the native bridge, the billing
 * service, the back key and a local ad server. Most checks read ShadowLog messages or shadow
 * state. Outgoing native calls are detected by their "To C++" debug log, so these tests need that
 * logging on. The billing service's static state is reset after each test.
 */
package com.pridezo.fairyprincess;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import android.app.*;
import android.content.Intent;
import android.net.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.android.vending.billing.IInAppBillingService;
import com.pridezo.fairyprincess.adsservice.*;

@RunWith(RobolectricTestRunner.class)
public class FairyPrincessTest {
	static final String SEEDS = "{\"productId\":\"unlock_fairyprincess_seeds\"}";
	/**
	 * The exact outgoing log expected when native code is told the seeds unlock; it is built with
	 * the same envelope format the bridge uses.
	 */
	static final String SENT = "To C++: " + json("updateCoins", "unlock_fairyprincess_seeds");

	@After
	public void emptyStore() {
		// These fields are static and shared, so they are reset to keep one test's owned items or
		// buy intent out of the next.
		IInAppBillingService.owned.clear();
		IInAppBillingService.buyIntent = null;
	}

	static FairyPrincess launch() {
		return Robolectric.buildActivity(FairyPrincess.class).setup().get();
	}

	static String json(String method, String bundleid) {
		// Values are inserted unescaped, so method and bundleid must not contain quotes or
		// backslashes.
		return "{\"calling_method_name\":\"" + method + "\",\"calling_method_params\":{\"bundleid\":\"" + bundleid + "\"}}";
	}

	static void call(String method, String bundleid) {
		AndroidNDKHelper.RecieveCppMessage(json(method, bundleid));
		// Idling the main looper runs the invoke that RecieveCppMessage posted, so its effects are
		// visible on return.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String logs(String start) {
		String found = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			if (item.msg.startsWith(start)) found += item.msg;
		return found;
	}

	static <T> T waitFor(Callable<T> shown) throws Exception {
		// Polls up to 100 times at 50 ms, about 5 seconds, idling the looper so posted callbacks
		// run; the result can still be null.
		for (int i = 0; i < 100 && shown.call() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return shown.call();
	}

	@Test
	public void launchRestoresOwnedUnlock() {
		// With the seeds sku already owned at launch, exactly one updateCoins message must go to
		// native code.
		IInAppBillingService.owned.add(SEEDS);
		launch();
		assertEquals(SENT, logs("To C++"));
	}

	@Test
	public void purchaseUnlocksWhatWasSold() {
		FairyPrincess game = launch();
		// With no buy intent set, the billing service answers 1, so nothing is sent to native
		// code.
		call("inAppPurchase", "unlock_fairyprincess_seeds");
		assertEquals("", logs("To C++"));
		// Setting a buy intent makes getBuyIntent answer 0, so the flow starts and a listener is
		// left pending.
		IInAppBillingService.buyIntent = PendingIntent.getActivity(game, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
		call("inAppPurchase", "unlock_fairyprincess_seeds");
		// A wrong request code is refused and leaves the pending listener for the real result.
		assertFalse(game.mHelper.handleActivityResult(1, Activity.RESULT_OK, null));
		// 10001 matches the code NDKReciever uses, and the sold sku must produce exactly one
		// updateCoins message.
		game.onActivityResult(10001, Activity.RESULT_OK, new Intent().putExtra("INAPP_PURCHASE_DATA", SEEDS));
		assertEquals(SENT, logs("To C++"));
	}

	@Test
	public void callsFromCppAndBackKey() {
		FairyPrincess game = launch();
		// A back press with nothing showing, then an unknown method name that the bridge must only
		// log.
		game.onBackPressed();
		call("noSuchCall", "");
		// Pairs of a receiver method and the log its SDK call writes; for example, loadFlurry with
		// "won" must log "logEvent won" exactly once.
		String[] calls = { "loadHeyZap", "display interstitial", "loadLeadBolt", "loadAd YOUR_LEADBOLT_ALERT_ID",
				"loadLeadBoltInter", "loadAd YOUR_LEADBOLT_INTERSTITIAL_ID", "loadAdmobInter", "interstitial show",
				"loadADMob", "banner loadAd", "loadChartboost", "showInterstitial", "loadMetaApps", "showMoreApps",
				"loadApptentive", "rating prompt", "loadFlurry", "logEvent won" };
		for (int i = 0; i < calls.length; i += 2) {
			call(calls[i], "won");
			assertEquals(calls[i], calls[i + 1], logs(calls[i + 1]));
		}
		game.onBackPressed();
		// Expects the second back press to have closed the Chartboost interstitial opened earlier,
		// leaving nothing showing and the activity still running.
		assertFalse(game._cb.onBackPressed());
		assertFalse(game.isFinishing());
	}

	@Test
	public void internetFollowsNetwork() {
		FairyPrincess game = launch();
		// Robolectric's default network reports connected; marking every network disconnected must
		// flip the result.
		assertTrue(game.isConnectingToInternet(game));
		for (NetworkInfo info : game.getSystemService(ConnectivityManager.class).getAllNetworkInfo())
			shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
		assertFalse(game.isConnectingToInternet(game));
	}

	@Test
	public void serverAds() throws Exception {
		// Port 0 lets the system choose a free port; the server answers from files under
		// stubs/publisher/ads.
		int port = publisher.AdServer.start(0, new File("stubs/publisher/ads")).getAddress().getPort();
		// Sending HTTP through the local server as a proxy makes requests for any host reach it.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + port);
		FairyPrincess game = launch();
		OziServerAd ads = new OziServerAd(game, 60000L);
		ads.showInterstitialAd();
		// Showing before anything is cached must create no dialog.
		assertNull(ShadowDialog.getLatestDialog());
		ads.cacheInterstitialAd(Category.GAMES);
		ads.showBannerAd(Category.APPS);
		// Keeps asking until the cached interstitial has arrived and a dialog has been created.
		Dialog dialog = waitFor(() -> {
			ads.showInterstitialAd();
			return ShadowDialog.getLatestDialog();
		});
		ImageView ad = (ImageView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		assertNotNull(ad.getDrawable());
		ad.performClick();
		// The click must open the games category's link.
		assertEquals("http://publisher.example/games", shadowOf(game).getNextStartedActivity().getDataString());
		// The banner is expected as the content frame's second child, after the game view.
		View banner = waitFor(() -> ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(1));
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
	}

	// The start (see README).
	@RunWith(RobolectricTestRunner.class)
	public static class Start {
		@Test
		public void start() {
			launch();
			// Reads comma-separated "method:param" calls from the calls property; "loadFlurry:won"
			// passes "won", while "loadHeyZap" with no colon passes an empty string.
			for (String call : System.getProperty("calls", "").split(",")) {
				if (!call.isEmpty()) call(call.split(":")[0], call.replaceFirst("[^:]*:?", ""));
			}
		}
	}
}
