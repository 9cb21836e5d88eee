/*
 * Builds the settings screen: initView fills a RecyclerView with a fixed list of rows from the
 * inner SettingDataProvider, and each forward row hands its click to a handler object that
 * receives this fragment. setupViewModel then observes preference LiveData and ViewModel results,
 * either refreshing single rows by fixed position or showing dialogs and toasts. Those positions
 * stay correct only while the row order in applySettingsData is unchanged. Handlers reach shared
 * state through the internal settingViewModel, userViewModel and dialogLoading members.
 */
package com.example.app.ui.more

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.app.R
import com.example.app.base.component.BaseFragment
import com.example.app.data.AppPreferences
import com.example.app.databinding.FragmentMoreBinding
import com.example.app.ui.commons.SimpleAlertDialog
import com.example.app.ui.more.adapter.SettingAdapter
import com.example.app.ui.more.dialog.DialogLoading
import com.example.app.ui.more.entity.Language
import com.example.app.ui.more.entity.SettingItem
import com.example.app.ui.more.viewmodel.SettingViewModel
import com.example.app.ui.splash.view_models.UserViewModel
import com.example.app.utils.exts.getColorR
import com.example.app.utils.exts.toHtml
import com.example.app.utils.exts.toastMgs

class MoreFragment : BaseFragment<FragmentMoreBinding>() {
    companion object {
        fun newInstance() = MoreFragment()
    }

    private val posItemMuteMusic = 3
    private val posItemVoiceGuidance = 3
    /**
     * Indexes into the list built by applySettingsData: profile 0, remind 1, sound label 2, voice
     * guidance 3, countdown sound 4, so adding or moving rows above them means updating these
     * values.
     */
    private val posItemCountdownSound = 4

    /**
     * Scoped to this fragment, while userViewModel is shared with the host activity, so the reset
     * result observed below lives as long as the activity.
     */
    internal val settingViewModel: SettingViewModel by viewModels()
    internal val userViewModel: UserViewModel by activityViewModels()
    /**
     * Created on first use only, because requireContext throws before the fragment is attached;
     * the feedback observer dismisses it if it is still showing.
     */
    internal val dialogLoading: DialogLoading by lazy {
        DialogLoading(requireContext(), R.style.MaterialDialogSheet)
    }
    private val settingAdapter: SettingAdapter by lazy { SettingAdapter(requireContext()) }
    /**
     * Lazy, so the provider and its languages list are first built when initView calls
     * applySettingsData.
     */
    private val settingProvider: SettingDataProvider by lazy { SettingDataProvider() }

    override fun FragmentMoreBinding.initView(savedInstanceState: Bundle?) {
        // Two-line HTML title: the screen name in larger black text, then the description in
        // smaller text coloured from color_404040.
        toolBar.setTitle(
            ("<font color=\"black\"><big>${getString(R.string.more)}</big></font><br>" +
                    "<font color=\"${context?.getColorR(R.color.color_404040)}\"><small>${getString(R.string.more_desc)}</small></font>").toHtml())
        rvSettings.adapter = settingAdapter
        rvSettings.layoutManager = LinearLayoutManager(rvSettings.context)
        // Runs after the adapter and layout manager are attached, so the rows go to an adapter the
        // RecyclerView already uses.
        settingProvider.applySettingsData()
    }

    override fun FragmentMoreBinding.setupViewModel() {
        // Each preference observer ignores the emitted value and only asks the adapter to rebind
        // one row; the fragment is the lifecycle owner, so updates stop once it is destroyed.
        AppPreferences.muteMusicLiveData.observe(this@MoreFragment) {
            settingAdapter.notifyItemChanged(posItemMuteMusic)
        }
        AppPreferences.onOffVoiceGuidanceLiveData.observe(this@MoreFragment) {
            settingAdapter.notifyItemChanged(posItemVoiceGuidance)
        }
        AppPreferences.onOffCountdownSoundLiveData.observe(this@MoreFragment) {
            settingAdapter.notifyItemChanged(posItemCountdownSound)
        }

        // Closes the loading dialog if it is still up, then thanks the user; when the fragment is
        // detached the context is null and no dialog is shown.
        settingViewModel.feedbackResult.observe(this@MoreFragment) {
            if (dialogLoading.isShowing) {
                dialogLoading.dismiss()
            }
            val ctx = context ?: return@observe
            SimpleAlertDialog(ctx, getString(R.string.thanks_for_your_feedback)).show()
        }

        userViewModel.resetUserProgressResult.observe(this@MoreFragment) { result ->
            if (!result.isNullOrEmpty()) {
                val ctx = context ?: return@observe
                SimpleAlertDialog(ctx, getString(R.string.restart_success), SimpleAlertDialog.TYPE_DIALOG_SUCCESS).show()
            } else toastMgs(R.string.error_occurred)
        }
    }

    /**
     * Inner so it can reach settingAdapter and the fragment through this@MoreFragment.
     */
    inner class SettingDataProvider {
        /**
         * Built once per provider by calling the Fragment extension getLanguageData on the outer
         * fragment.
         */
        val languages = getLanguageData()

        fun applySettingsData() {
            // The list order fixes adapter positions: 13 rows, including two label rows with no
            // icon and TYPE_LABEL; LanguageSummaryProvider is the only one given this provider
            // instead of the fragment.
            settingAdapter.replaceData(
                mutableListOf(
                    SettingItem.ForwardSettingItem(
                        R.drawable.ic_profile,
                        R.string.my_profile,
                        clickHandler = ProfileClickHandler(this@MoreFragment)
                    ),
                    SettingItem.ForwardSettingItem(
                        R.drawable.ic_remind,
                        R.string.Remind,
                        clickHandler = RemindClickHandler(this@MoreFragment)
                    ),

                    SettingItem(null, R.string.sound_options, SettingAdapter.TYPE_LABEL),
                    SettingItem.SwitchSettingItem(
                        R.drawable.ic_voice,
                        R.string.voice_guidance,
                        VoiceGuidanceSetter,
                        VoiceGuidanceGetter
                    ),
                    SettingItem.SwitchSettingItem(
                        R.drawable.ic_countdown,
                        R.string.countdown_sound,
                        CountdownSoundSetter,
                        CountdownSoundGetter
                    ),

                    SettingItem(null, R.string.general, SettingAdapter.TYPE_LABEL),
                    SettingItem.ForwardSettingItem(
                        R.drawable.ic_break_time,
                        R.string.set_break_time,
                        summaryProvider = BreakTimeSummaryProvider(this@MoreFragment),
                        clickHandler = BreakTimeClickHandler(this@MoreFragment)
                    ),
                    SettingItem.ForwardSettingItem(
                        R.drawable.ic_language,
                        R.string.language,
                        summaryProvider = LanguageSummaryProvider(this),
                        clickHandler = LanguageClickHandler(this@MoreFragment)
                    ),

                    SettingItem.ForwardSettingItem(
                        R.drawable.ic_review,
                        R.string.review,
                        clickHandler = ReviewClickHandler(this@MoreFragment)
                    ),
                    SettingItem.ForwardSettingItem(
                        R.drawable.ic_feed_back,
                        R.string.feedback,
                        clickHandler = FeedbackClickHandler(this@MoreFragment)
                    ),
                    SettingItem.ForwardSettingItem(
                        R.drawable.ic_guide,
                        R.string.guide,
                        clickHandler = GuideClickHandler(this@MoreFragment)
                    ),
                    SettingItem.ForwardSettingItem(
                        R.drawable.ic_policy,
                        R.string.privacy_policy,
                        clickHandler = PrivacyPolicyClickHandler(this@MoreFragment)
                    ),

                    SettingItem.ForwardSettingItem(
                        R.drawable.ic_restart,
                        R.string.restart_progress,
                        clickHandler = RestartProgressClickHandler(this@MoreFragment)
                    )
                )
            )
        }
    }
}

/**
 * Returns a new list of 11 languages on each call; names are lambdas, so getString runs only when
 * a name is read, using the fragment's resources at that moment.
 */
internal fun Fragment.getLanguageData() : List<Language> {
    val languages : MutableList<Language> = mutableListOf()
    // Only English passes true for the Boolean argument.
    languages.add(Language({ getString(R.string.txt_language_en) }, true, "en", R.drawable.flag_en, 1))
    languages.add(Language({ getString(R.string.txt_language_chi) }, false, "zh", R.drawable.flag_cn, 2))
    languages.add(Language({ getString(R.string.txt_language_ja) }, false, "ja", R.drawable.flag_jp, 4))
    languages.add(Language({ getString(R.string.txt_language_vi) }, false, "vi", R.drawable.flag_vi, 5))
    languages.add(Language({ getString(R.string.txt_language_spanish) }, false, "es", R.drawable.flag_sp, 8))
    languages.add(Language({ getString(R.string.txt_language_portuguese) }, false, "pt", R.drawable.flag_ft,9))
    languages.add(Language({ getString(R.string.txt_language_russiane) }, false, "ru", R.drawable.flag_rs, 3))
    languages.add(Language({ getString(R.string.txt_language_korean) }, false, "ko", R.drawable.flag_kr,10))
    languages.add(Language({ getString(R.string.txt_language_french) }, false, "fr", R.drawable.flag_fr, 11))

    languages.add(Language({ getString(R.string.txt_language_german) }, false, "de", R.drawable.flag_gr, 7))
    languages.add(Language({ getString(R.string.txt_language_in) }, false, "in", R.drawable.flag_in, 6))
    return languages

}
