/*
 * Runs the app's entry flow inside one fragment container. It shows a splash screen, then after a
 * fixed delay asks the user view model for the current user. A stored user opens MainActivity and
 * closes this screen. With no user, it shows the language picker if no language is saved, then the
 * started screen. currentFragment records which screen fills the container and decides which
 * branch the observer takes.
 */
package com.example.app.ui.splash

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.example.app.MainActivity
import com.example.app.R
import com.example.app.base.component.activity.NormalActivity
import com.example.app.data.AppPreferences
import com.example.app.databinding.SplashActivityBinding
import com.example.app.ui.splash.fragment.SplashFragment
import com.example.app.ui.splash.fragment.SplashStartedFragment
import com.example.app.ui.splash.fragment.UserInformationEditorFragment
import com.example.app.ui.splash.fragment.language.LanguageFragment
import com.example.app.ui.splash.view_models.UserViewModel
import com.example.app.utils.exts.launchMain
import com.example.app.utils.exts.replace
import com.example.app.utils.exts.toastMgs
import kotlinx.coroutines.delay

class SplashActivity : NormalActivity<SplashActivityBinding>() {
    /**
     * Each open method sets this before its replace call, because the user observer checks its
     * type.
     */
    private var currentFragment: Fragment? = null
    private val userViewModel by viewModels<UserViewModel>()

    companion object {
        // Delay in milliseconds, so the fetch starts about two seconds after the splash appears.
        const val TIME_INTERVAL_SPLASH = 2000L
    }

    override fun SplashActivityBinding.setupViewModel() {}

    override fun SplashActivityBinding.initView(savedInstanceState: Bundle?) {
        openSplashFragment()
    }

    private fun openSplashFragment() {
        val viewRoot = binding.frameFragmentController
        currentFragment = SplashFragment.newInstance {
            // Tied to the activity lifecycle, so later emissions also arrive. A null emitted after
            // onboarding has begun finds another fragment in place and only shows the error toast.
            userViewModel.userLiveData.observe(this) {
                if (it != null) {
                    startMain()
                    return@observe
                }

                // No user yet: continue onboarding only while the splash screen is still shown
                if (currentFragment is SplashFragment) {
                    if (AppPreferences.getCurrentLanguage() != null) {
                        openSplashStartedFragment()
                    } else {
                        openLanguageFragment()
                    }
                } else toastMgs(R.string.error_occurred)
            }
        }

        supportFragmentManager.replace(viewRoot, currentFragment as Fragment)
        // The fetch starts whether or not the callback has attached the observer yet.
        lifecycleScope.launchMain {
            delay(TIME_INTERVAL_SPLASH)
            userViewModel.fetchCurrentUser()
        }
    }

    private fun openSplashStartedFragment() {
        val viewRoot = binding.frameFragmentController
        currentFragment = SplashStartedFragment.newInstance()
        supportFragmentManager.replace(viewRoot, currentFragment as Fragment)
    }

    private fun openLanguageFragment() {
        val viewRoot = binding.frameFragmentController
        // Picking a language moves straight on to the started screen.
        currentFragment = LanguageFragment {
            openSplashStartedFragment()
        }
        supportFragmentManager.replace(viewRoot, currentFragment as Fragment)
    }

    /**
     * Public, unlike the other open methods, so code outside this class can call it.
     */
    fun openUserInformationEditor() {
        val viewRoot = binding.frameFragmentController
        currentFragment =  UserInformationEditorFragment.newInstance()
        supportFragmentManager.replace(viewRoot, currentFragment as Fragment)
    }

    private fun startMain() {
        startActivity(MainActivity.newIntent(this))
        // Finishing keeps Back from returning to the splash flow.
        finish()
    }
}
