/*
 * Only two callbacks exist here, whereas the ads library's listener has more, such as
 * onAdFailedToLoad.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener base class.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
