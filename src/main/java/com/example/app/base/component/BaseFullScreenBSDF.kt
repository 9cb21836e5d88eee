/*
 * Extends BaseBSDFragment with a dialog height taken from the stored screen height and with the
 * same native ad flow as the fragment base. That flow creates a loader on each initNativeAd call,
 * renders each loaded ad into the given frame, logs clicks to analytics and starts loading after
 * two seconds. A RemindDatabaseRepo is also created lazily and shared through RoomRepository's
 * instance map.
 */
package com.example.app.base.component

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.example.app.App
import com.example.app.base.repository.RoomRepository
import com.example.app.data.AppPreferences
import com.example.app.database.RemindDatabaseRepo

open class BaseFullScreenBSDF<VB : ViewBinding> : BaseBSDFragment<VB>() {

    var nativeAdLoader: MaxNativeAdLoader? = null
    var nativeAd: MaxAd? = null

    /**
     * The default height is always the stored AppPreferences.screenHeight value, not a measured
     * one.
     */
    override fun getDefaultDialogHeight(): Int {
        return AppPreferences.screenHeight
    }

    open fun initNativeAd(
        frameLayout: FrameLayout,
        key: String,
        clickEventName: String,
        adView: MaxNativeAdView
    ) {
        nativeAdLoader = MaxNativeAdLoader(key, requireContext())

        nativeAdLoader?.setRevenueListener {}


        nativeAdLoader?.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(maxNativeAdView: MaxNativeAdView?, maxAd: MaxAd) {

                // Save ad to prevent garbage collecting
                if (nativeAdLoader != null) {
                    // Remove previous add view
                    if (nativeAd != null) {
                        // Only the previously held ad is destroyed, so nativeAd keeps at most one
                        // ad at a time.
                        nativeAdLoader!!.destroy(nativeAd)
                    }
                    nativeAd = maxAd
                    // The same adView is reused for every load, and clearing the frame detaches it
                    // so the addView below can attach it again.
                    frameLayout.removeAllViews()
                    nativeAdLoader!!.render(adView, nativeAd)
                    frameLayout.addView(adView)
                    frameLayout.setBackgroundColor(
                        Color.WHITE
                    )
                }
            }

            override fun onNativeAdLoadFailed(s: String, maxError: MaxError) {
                // Native ad load failed
                super.onNativeAdLoadFailed(s, maxError)

            }

            override fun onNativeAdClicked(maxAd: MaxAd) {
                super.onNativeAdClicked(maxAd)
                App.firebaseAnalytics.logEvent(
                    clickEventName,
                    null
                )
            }
        })

        Handler(Looper.getMainLooper()).postDelayed({
            nativeAdLoader!!.loadAd()
        }, 2000)

    }

    /**
     * Evaluated once per fragment instance on first access, and requireContext throws if the
     * fragment is not attached then.
     */
    val remindDatabaseRepo: RemindDatabaseRepo by lazy {
        val context = requireContext()
        // The fully qualified class name is the map key, so every holder using this key shares one
        // instance, and the reflective lookup needs a public constructor taking a Context or it
        // throws NoSuchMethodException.
        val name = RemindDatabaseRepo::class.java.name
        // Reuse the cached repository, or create one and cache it
        RoomRepository.instanceMap[name] as RemindDatabaseRepo?
            ?: RemindDatabaseRepo::class.java.getConstructor(Context::class.java)
                .newInstance(context)
                .also { RoomRepository.instanceMap[name] = it }
    }
}
