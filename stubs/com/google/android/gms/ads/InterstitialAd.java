/*
 * Stand-in for Google Mobile Ads' interstitial ad, with no server behind it: it holds its listeners
 * and tells them what happens to it.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zza;

public final class InterstitialAd {

    private AdListener listener;
    private zza clickListener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void setClickListener(zza clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Reports loaded at once; the library's loadAd takes an AdRequest and answers later.
     */
    public void loadAd() {
        listener.onAdLoaded();
    }

    /** Loading failed with errorCode. */
    public void fail(int errorCode) {
        listener.onAdFailedToLoad(errorCode);
    }

    public void show() {
        listener.onAdOpened();
    }

    /** A tap on the ad, which leaves the app. */
    public void click() {
        clickListener.onAdClicked();
        listener.onAdLeftApplication();
    }

    public void close() {
        listener.onAdClosed();
    }
}
