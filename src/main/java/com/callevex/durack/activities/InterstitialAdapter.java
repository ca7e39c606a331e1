/*
 * Creates an ad per request and gives it one bridge as both ad and click listener, which passes
 * events on to the mediation listener with this adapter.
 */
package com.callevex.durack.activities;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * Mediation interstitial adapter: loads an interstitial when the host asks for one, and shows it.
 */
public final class InterstitialAdapter implements MediationInterstitialAdapter {

    InterstitialAd ad;

    @Override
    public void requestInterstitialAd(Context context, MediationInterstitialListener listener) {
        ad = new InterstitialAd(context);
        InterstitialListenerBridge bridge = new InterstitialListenerBridge(this, listener);
        ad.setAdListener(bridge);
        ad.setClickListener(bridge);
        // Listeners are set first because the load may report at once.
        ad.loadAd();
    }

    @Override
    public void showInterstitial() {
        // Needs a prior request; ad is null before it.
        ad.show();
    }
}
