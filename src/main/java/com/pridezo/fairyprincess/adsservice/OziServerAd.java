/*
 * Fetches server ads for an activity: the constructor makes one interstitial and one banner
 * helper, and the public methods pass calls on to them. The static fetch helper runs a background
 * thread that requests JSON for a category, downloads the image it names and builds a view intent
 * from its link. It then hands a new ImageView and that intent to a Shown callback on the UI
 * thread. Any failure is logged and the callback is skipped.
 */
package com.pridezo.fairyprincess.adsservice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;

public class OziServerAd {

    private InterstitialAd interstitialAd;
    private BannerAd bannerAd;

    public static final String SERVER_BASE_URL = "http://publisher.example/ads/";
    public static final String ALERT_AD_URL = SERVER_BASE_URL + "Alert_Ad.php";
    public static final String BANNER_AD_URL = "http://ads.publisher.example/Banner_Ad.php";
    public static final String Interstitial_AD_URL = SERVER_BASE_URL + "Intrestitial_Ad.php";

    public OziServerAd(Activity activity, Long refereshRate) {
        interstitialAd = new InterstitialAd(activity);
        bannerAd = new BannerAd(activity, refereshRate);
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

    /**
     * Receives the finished ad view and the intent for its link, and is always called on the UI
     * thread.
     */
    interface Shown {
        void show(ImageView ad, Intent open);
    }

    static void fetch(Activity activity, String url, Category category, Shown shown) {
        new Thread(() -> {
            try {
                JSONObject ad;
                // The enum constant name is lowercased, so a constant named SPORTS becomes
                // "?category=sports". A null category throws here and is only logged.
                try (InputStream in = new URL(url + "?category=" + category.name().toLowerCase()).openStream()) {
                    ad = new JSONObject(new String(in.readAllBytes()));
                }
                Bitmap bitmap;
                try (InputStream in = new URL(ad.getString("image")).openStream()) {
                    // decodeStream returns null for undecodable data, so the callback may get an
                    // empty view.
                    bitmap = BitmapFactory.decodeStream(in);
                }
                Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getString("link")));
                // Views must be created on the UI thread, so only network and decoding stay on the
                // worker.
                activity.runOnUiThread(() -> {
                    ImageView view = new ImageView(activity);
                    view.setImageBitmap(bitmap);
                    shown.show(view, open);
                });
            } catch (Exception e) {
                Log.e("OziServerAd", "No ad from " + url, e);
            }
        }).start();
    }
}
