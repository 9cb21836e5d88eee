// Stand-in for AppLovin's MaxNativeAdLoader: native ads never fill; every load ends in onNativeAdLoadFailed
// on the main thread.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxAdRevenueListener revenueListener;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports a failed load on the next main-loop turn, unlike AppLovin, which requests a
     * native ad; the revenue listener is never called.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNativeAdLoadFailed(adUnitId, new MaxError() {
            });
        });
    }

    /** No ad ever loads, so nothing is rendered. */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        return false;
    }

    /** Releases one loaded ad; none exist here. */
    public void destroy(MaxAd ad) {
    }

    /** Drops the listeners; a load still pending reports nothing. */
    public void destroy() {
        listener = null;
        revenueListener = null;
    }
}
