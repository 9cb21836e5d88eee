/*
 * Sets up process-wide services when the application starts: multidex in attachBaseContext, then
 * in onCreate the SafeDK hook, the static instance, the lifecycle observer, Timber, AppLovin,
 * Firebase Analytics and FCM. The lazy DayChanger lives here so that AppLifecycleAdapter can
 * register and later unregister the same receiver object. The companion exposes the running App
 * and the shared FirebaseAnalytics, both of which are only set once onCreate has run.
 */
package com.example.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.support.multidex.MultiDex
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.sdk.AppLovinSdk
import com.example.app.log.ReleaseTree
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger
import timber.log.Timber

class App: Application() {
    companion object {
        @Volatile
        private var instance: App? = null
        @JvmStatic
        fun getInstance(): App {
            // Double-checked locking: the volatile field is read without a lock first and read
            // again inside synchronized before anything is created.
            return instance ?: synchronized(this) {
                instance ?: App().also { instance = it }
            }
        }
        /**
         * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var firebaseAnalytics: FirebaseAnalytics
    }

    private val TAG = "BurnFatApp"

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex.install needs the attached base context, so it must follow the super call.
        MultiDex.install(this)
    }

    /**
     * One shared receiver, because unregisterReceiver must get the same object that was
     * registered.
     */
    internal val dayChanger by lazy {
        DayChanger()
    }

    private val appLifecycleAdapter by lazy {
        AppLifecycleAdapter(this)
    }

    @SuppressLint("TimberExceptionLogging")
    override fun onCreate() {
        // SafeDK hooks run before the application setup
        Logger.d("SafeDK|SafeDK: App> Lcom/example/app/App;->onCreate()V")
        DexBridge.appClassOnCreateBefore(this)
        super.onCreate()
        // Set here so that getInstance returns the framework-created application object.
        instance = this
        //add lifecycle listener
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleAdapter)

        initTimber()

        val context = this
        // The mediation provider is set before initializeSdk is called, and the completion
        // callback only writes a debug log.
        AppLovinSdk.getInstance( context ).setMediationProvider( "max" )
        AppLovinSdk.getInstance( context ).initializeSdk {
            Timber.tag(TAG).d("onCreate: ")
        }

        val bundle = Bundle()
        bundle.putString("app_open", "app_open")
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.logEvent("app_open", bundle)

        initFirebaseMessage()
    }

    private fun initTimber() {
        Timber.plant(ReleaseTree())
    }

    private fun initFirebaseMessage() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                    return@addOnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result

                // Only whether a non-empty token arrived is logged, never the token value.
                Log.e(TAG, "==> token received: ${!token.isNullOrEmpty()}")
            }
    }
}
