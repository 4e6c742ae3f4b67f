package com.pridezo.fairyprincess.adsservice;

import android.app.Activity;

public class OziServerAd {

    private InterstitialAd interstitialAd;
    private BannerAd bannerAd;

    public static final String SERVER_BASE_URL = "http://publisher.example/ads/";
    /**
     * ALERT_AD_URL and Interstitial_AD_URL are built from SERVER_BASE_URL, so changing the base
     * moves both endpoints.
     */
    public static final String ALERT_AD_URL = SERVER_BASE_URL + "Alert_Ad.php";
    /**
     * Not built from SERVER_BASE_URL, so changing the base leaves this URL as it is.
     */
    public static final String BANNER_AD_URL = "http://ads.publisher.example/Banner_Ad.php";
    public static final String Interstitial_AD_URL = SERVER_BASE_URL + "Intrestitial_Ad.php";

    public OziServerAd(Activity activity, Long refereshRate) {
        interstitialAd = new InterstitialAd(activity);
    }

    public void showBannerAd (Category category){
        bannerAd.getAd(category);
    }

    public void cacheInterstitialAd (Category category){
        interstitialAd.getAd(category);
    }
    public void showInterstitialAd (){
        interstitialAd.showAd();
    }
}
