/*
 * Adapts Google Mobile Ads AdListener callbacks to a mediation interstitial listener. Each
 * callback is forwarded to listener with adapter as the reporting adapter, and onAdFailedToLoad
 * also passes its error code through unchanged.
 */
package com.callevex.durack.activities;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

final class InterstitialListenerBridge extends AdListener
        implements zza {
    /**
     * Both references are fixed at construction and used on every callback. Neither is
     * null-checked, so a null listener fails on the first event.
     */
    final InterstitialAdapter adapter;
    final MediationInterstitialListener listener;

    public InterstitialListenerBridge(InterstitialAdapter adapter,
                                      MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        listener.onAdClicked(adapter);
    }

    @Override
    public final void onAdClosed() {
        listener.onAdClosed(adapter);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        listener.onAdFailedToLoad(adapter, errorCode);
    }

    @Override
    public final void onAdLeftApplication() {
        listener.onAdLeftApplication(adapter);
    }

    @Override
    public final void onAdLoaded() {
        listener.onAdLoaded(adapter);
    }

    @Override
    public final void onAdOpened() {
        listener.onAdOpened(adapter);
    }
}
