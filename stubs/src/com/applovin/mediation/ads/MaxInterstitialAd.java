// Stand-in for AppLovin's MaxInterstitialAd: a full-screen ad that never fills; every load ends in
// onAdLoadFailed on the main thread.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports a failed load on the next main-loop turn, unlike AppLovin, which requests an
     * ad from its network.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, new MaxError() {
            });
        });
    }

    /** Never ready: no ad ever loads. */
    public boolean isReady() {
        return false;
    }

    /** No ad is loaded, so there is nothing to show. */
    public void showAd() {
    }

    /** Drops the listener; a load still pending reports nothing. */
    public void destroy() {
        listener = null;
    }
}
