// Stand-in for the AdMob SDK, not available here.
package com.google.android.gms.ads;

public enum AdSize {
	BANNER
}
