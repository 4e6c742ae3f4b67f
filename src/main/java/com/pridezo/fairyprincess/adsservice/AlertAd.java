/*
 * Declares an empty class with no fields or methods.
 */
package com.pridezo.fairyprincess.adsservice;

public class AlertAd {
}
