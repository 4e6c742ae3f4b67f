/*
 * Holds the app's configuration: ad provider IDs, in-app product IDs, event name strings, a
 * logging switch and share text. The share text FB_TEXT is built when the class initializes, from
 * FairyPrincess.app_context.getPackageName(), which onResume sets. String literals declared static
 * final are inlined by the compiler, but reading a non-constant member such as ENABLE_LOG or
 * contxt initializes the class. That first read must therefore come after FairyPrincess.onResume
 * has run.
 */
package com.pridezo.fairyprincess;

public class AppsConsts {
	public static final String PROJECT_NAME = "FairyPrincess";
	/**
	 * Not final, so it can be changed at runtime; FairyPrincess checks it before each of its Log.d
	 * progress messages in the billing listeners.
	 */
	public static boolean ENABLE_LOG = true;
	public static boolean TEST_PURCHASE = false;

	// ADS PROVIDERS GLOBAL IDS
	
	//FLURRY
	public static final String AD_FLURRY_ID = "YOUR_FLURRY_API_KEY";
	
	//ADMOBE
	public static final String AD_MOB_BANNER_ID = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
	/**
	 * FairyPrincess.onCreate loads this interstitial unit once and reloads it after each show.
	 */
	public static final String AD_MOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";

	
	//LEADBOLT
	public static final String AD_LEADBOLT_ALERT_ID = "YOUR_LEADBOLT_ALERT_ID";
	/**
	 * Each ID gets its own AdController in onCreate; neither loads until loadLeadboltAlert or
	 * loadLeadboltInter is called.
	 */
	public static final String AD_LEADBOLT_INTERSTITIAL_ID = "YOUR_LEADBOLT_INTERSTITIAL_ID";

	//CHARBOOST
	public static final String AD_CHARBOOST_APP_ID = "YOUR_CHARTBOOST_APP_ID"; 
	/**
	 * Passed with the app ID to Chartboost's onCreate.
	 */
	public static final String AD_CHARBOOST_SIGNATURE_ID = "YOUR_CHARTBOOST_APP_SIGNATURE";
	
	//CALL ADS EVENT
	public static final String BUNDLE_ID = "bundleid";
	
	public static final String LOAD_FLURRY_EVENT = "loadFlurry";
	public static final String LOAD_APDMOB_INTER = "loadAdmobInter";
	public static final String LOAD_ADMOB = "loadADMob";
	public static final String LOAD_HEY_ZAP = "loadHeyZap";
	public static final String LOAD_CHARTBOOST = "loadChartboost";
	public static final String LOAD_LEAD_BOLT = "loadLeadBolt";
	public static final String LOAD_LEAD_BOLT_INTER = "loadLeadBoltInter";
	public static final String LOAD_APPTENTIVE = "loadApptentive";
	public static final String LOAD_META_APPS = "loadMetaApps";
	
    public static final String FB_ID = "YOUR_FACEBOOK_APP_ID";
    

	
	// COCOS LAYER
	public static  FairyPrincess contxt = null;
    
	
	//FACBOOK TEXT
	public static final String FB_TEXT = "Hey friends!! "
			+ "Do you love gardening? "
			+ "I love taking care of my garden. "
			+ "See how beautiful my plants look. "
			+ "Why don't you give it a try yourself and decorate your own garden.\n"
			+ "Download Now https://play.google.com/store/apps/details?id="+FairyPrincess.app_context.getPackageName();
    
    
	//IN APP PURCHASES
	public static final String UNLOCK_ALLITEMS = "unlock_fairyprincess_allitems";
	/**
	 * These product IDs, with UNLOCK_ALLITEMS above, are matched in FairyPrincess's inventory,
	 * purchase and consume listeners.
	 */
	public static final String UNLOCK_CHARMS = "unlock_fairyprincess_charms";
	public static final String UNLOCK_DESIGNS = "unlock_fairyprincess_potdesign";
	public static final String UNLOCK_SEEDS = "unlock_fairyprincess_seeds";
    
}
