/*
 * Ad categories passed with server ad fetches by BannerAd and InterstitialAd.
 */
package com.pridezo.fairyprincess.adsservice;

public enum Category {
	GAMES, APPS
}
