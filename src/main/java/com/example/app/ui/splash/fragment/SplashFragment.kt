/*
 * Shows an AppLovin MAX interstitial ad during the splash and hands control back through
 * actionDone once the ad flow ends. initView builds the ad and its listener, then starts the first
 * load. The listener callbacks then either show the ad, retry the load or finish the flow, and
 * onDestroy releases the ad.
 */
package com.example.app.ui.splash.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.example.app.App
import com.example.app.base.component.BaseFragment
import com.example.app.databinding.FragmentSplashBinding

/**
 * actionDone runs exactly once per splash, on whichever path ends the ad flow: shown and closed,
 * failed to show, loaded but not ready, or load failed three times. The default gives the
 * no-argument constructor that a re-creation calls; SplashActivity then replaces that fragment.
 */
class SplashFragment(val actionDone: () -> Unit = {}) : BaseFragment<FragmentSplashBinding>() {

    // Assigned in initInterstitialAd before the first loadAd, so the non-null assertions in
    // initView and in the listener depend on that order.
    private var interstitialAd: MaxInterstitialAd? = null
    // Counts load failures; the listener keeps reloading while this stays below 3.
    private var retryAttempt = 0

    companion object {
        fun newInstance(actionDone: () -> Unit) = SplashFragment(actionDone)
    }

    override fun FragmentSplashBinding.initView(savedInstanceState: Bundle?) {
        initInterstitialAd()
        interstitialAd!!.loadAd()
    }

    override fun FragmentSplashBinding.initListener() = Unit

    private fun initInterstitialAd() {
        interstitialAd =
            MaxInterstitialAd("YOUR_AD_UNIT_ID", requireActivity())
        interstitialAd!!.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                // An ad that loaded but is not ready falls through to actionDone, so the splash is
                // not left waiting.
                if (interstitialAd != null && interstitialAd!!.isReady) {
                    interstitialAd!!.showAd()
                } else actionDone()
            }

            override fun onAdDisplayed(ad: MaxAd) {
            }

            override fun onAdHidden(ad: MaxAd) {
                // Closing the shown ad is the normal end of the flow.
                actionDone()
            }

            override fun onAdClicked(ad: MaxAd) {
                // Records each click on the interstitial as an analytics event with no parameters.
                App.firebaseAnalytics.logEvent("Clickopeninter", null)
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                // Example: the first failure sets this to 1 and reloads after 300 ms, and the
                // second sets it to 2 and reloads again. The third sets it to 3 and ends with
                // actionDone, so at most three loads are made.
                retryAttempt++
                if (retryAttempt < 3) {
                    // Posting on the main looper runs the reload on the UI thread after a 300 ms
                    // pause.
                    Handler(Looper.getMainLooper()).postDelayed({
                        interstitialAd!!.loadAd()
                    }, 300)
                } else actionDone()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                actionDone()
            }
        })
    }

    override fun onDestroy() {
        // Releases the MAX ad before the fragment is torn down; the safe call skips this when no
        // ad was built.
        interstitialAd?.destroy()
        super.onDestroy()
    }
}
