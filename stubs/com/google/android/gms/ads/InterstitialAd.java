// Stands in for the ad service's interstitial, which is not rebuilt here: it logs that it was shown, and nothing else.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	public InterstitialAd(Context pContext) {
	}

	public void show() {
		Log.i("Ads", "interstitial shown");
	}
}
