/*
 * Two helpers: a small native ad view, and a random id from 1 to Long.MAX_VALUE - 1 that is never
 * zero or negative.
 */
package com.example.app.utils

import android.content.Context
import android.view.LayoutInflater
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.example.app.databinding.NativeAdsSmallBinding
import kotlin.random.Random

object Utils {
    /**
     * A native ad view holding the native_ads_small layout, ready to be rendered into.
     */
    fun createNativeAdViewSmall(context: Context): MaxNativeAdView {
        return MaxNativeAdView(context).also {
            // attachToParent true puts the layout inside the ad view, which is then returned.
            NativeAdsSmallBinding.inflate(LayoutInflater.from(context), it, true)
        }
    }

    /**
     * A random positive id, e.g. for a new reminder.
     */
    fun randomLong(): Long = Random.nextLong(1, Long.MAX_VALUE)
}
