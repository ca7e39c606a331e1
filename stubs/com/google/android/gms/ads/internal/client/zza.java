/*
 * Stand-in for Google Mobile Ads' internal click listener.
 */
package com.google.android.gms.ads.internal.client;

public interface zza {

    void onAdClicked();
}
