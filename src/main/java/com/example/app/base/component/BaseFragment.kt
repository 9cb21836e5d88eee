/*
 * Gives fragments a common base that inflates a view binding in onCreateView and passes the saved
 * state to init once the view exists. The event-bus helpers and an IO coroutine scope are handled
 * in onStart and onDestroy. Back presses go through a callback tied to the view lifecycle, which
 * asks onBackPressed first and otherwise hands the press to the activity. initNativeAd builds a
 * native ad loader, renders each loaded ad into the given frame, logs clicks to analytics and
 * starts loading two seconds later, and the loader is destroyed with the view.
 */
package com.example.app.base.component

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import carbon.dialog.ProgressDialog
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.example.app.App
import com.example.app.MainActivity
import com.example.app.utils.exts.inflateViewBinding
import com.example.app.utils.exts.registerEventBusBy
import com.example.app.utils.exts.unRegisterEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

abstract class BaseFragment<VB : ViewBinding>(
) : Fragment(),
    BaseAndroidComponent<VB> {
    override val needToSubscribeEventBus = false
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var binding: VB
    var nativeAdLoader: MaxNativeAdLoader? = null
    var nativeAd: MaxAd? = null

    override var safetyScope: CoroutineScope? = null

    /**
     * Created on first use through requireContext, which throws if the fragment is not attached at
     * that moment.
     */
    private val myDialog: ProgressDialog by lazy {
        ProgressDialog(requireContext())
    }

    override fun getViewBinding(parent: ViewGroup?): VB = inflateViewBinding(layoutInflater, parent)

    override fun onStart() {
        super.onStart()
        registerEventBusBy(needToSubscribeEventBus)
        // One IO scope for the fragment's life, so work launched in it runs off the main thread
        // and a restart does not leave an earlier scope uncancelled.
        safetyScope = safetyScope ?: CoroutineScope(Dispatchers.IO)
    }

    override fun onDestroy(){
        super.onDestroy()
        unRegisterEventBus()
        safetyScope?.cancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is passed as parent so the binding can use its layout params, and the root
        // is returned to the framework as the fragment's view.
        binding = getViewBinding(container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(savedInstanceState)
    }

    override fun VB.initView(savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so the callback is removed with the view and a fresh one is
        // added each time the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if (onBackPressed().not()){
                    // Disabling first keeps the dispatcher from routing the forwarded press back
                    // into this same callback, and it stays disabled for the rest of this view.
                    this.isEnabled = false
                    activity?.onBackPressed()
                }
            }
        })
    }

    /**
     * Returns true if the fragment handled the back press itself
     */
    protected open fun onBackPressed(): Boolean = false

    protected open fun backstackFragment() {
        // The press is forwarded only when the host is MainActivity, and any other host gets no
        // call.
        if (activity is MainActivity) {
            activity?.onBackPressed()
        }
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
                        nativeAdLoader!!.destroy(nativeAd)
                    }
                    nativeAd = maxAd
                    // Clearing the frame also detaches adView if an earlier load added it, so the
                    // addView below does not hit a view that already has a parent.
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

        // Each call replaces nativeAdLoader, so the delayed load runs on whichever loader the
        // field holds 2000 ms later.
        Handler(Looper.getMainLooper()).postDelayed({
            nativeAdLoader!!.loadAd()
        }, 2000)

    }

    override fun onDestroyView() {
        // Releases the loader as the view is torn down, before the framework's own teardown.
        nativeAdLoader?.destroy()

        super.onDestroyView()
    }

    companion object {
        private const val TAG = "BaseFragment"
    }
}
