/*
 * Owned purchases keyed by sku and filled by IabHelper; getPurchase gives null for an sku that is
 * not owned.
 */
package com.pridezo.fairyprincess.inapp;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
	Map<String, Purchase> mPurchaseMap = new HashMap<>();

	public Purchase getPurchase(String sku) {
		return mPurchaseMap.get(sku);
	}
}
