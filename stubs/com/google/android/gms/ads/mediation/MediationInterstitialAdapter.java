/*
 * Stand-in for Google Mobile Ads' mediation interstitial adapter: what the host asks of an adapter.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationInterstitialAdapter {

    /**
     * The library's method also takes server parameters, an ad request and extras.
     */
    void requestInterstitialAd(Context context, MediationInterstitialListener listener);

    void showInterstitial();
}
