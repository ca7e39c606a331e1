/*
 * A Proxy stands in for the mediation listener and records each callback's name, plus any second
 * argument, after checking the adapter itself was passed first. The stub ad is driven through
 * load, show, click, close and a failure.
 */
package com.callevex.durack.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class InterstitialAdapterTest {

    @Test
    public void eachEventReachesTheListenerWithTheAdapter() {
        InterstitialAdapter adapter = new InterstitialAdapter();
        List<String> events = new ArrayList<String>();
        MediationInterstitialListener listener = (MediationInterstitialListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {MediationInterstitialListener.class}, (proxy, method, args) -> {
                    assertSame(adapter, args[0]);
                    events.add(method.getName() + (args.length > 1 ? " " + args[1] : ""));
                    return null;
                });
        // The stub ignores the context, so null serves.
        adapter.requestInterstitialAd(null, listener);
        adapter.showInterstitial();
        // One click gives two events: clicked, then left the application.
        adapter.ad.click();
        adapter.ad.close();
        adapter.ad.fail(3);
        assertEquals(List.of("onAdLoaded", "onAdOpened", "onAdClicked", "onAdLeftApplication", "onAdClosed",
                "onAdFailedToLoad 3"), events);
    }
}
