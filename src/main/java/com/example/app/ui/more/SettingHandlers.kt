/*
 * Each setting row of MoreFragment gets its behaviour from one of these small function objects.
 * Click handlers open a sheet or dialog, summary providers render the current value, and getter
 * and setter pairs read and write AppPreferences switches. The handlers only start the work;
 * results come back through MoreFragment's view models and observers. Sheets open on the child
 * fragment manager, so they are owned by MoreFragment.
 */
package com.example.app.ui.more

import com.example.app.R
import com.example.app.data.AppPreferences
import com.example.app.ui.commons.SimpleAlertDialog
import com.example.app.ui.more.dialog.FeedbackDialog
import com.example.app.ui.more.dialog.RestartProgressDialog
import com.example.app.ui.more.dialog.ReviewDialog
import com.example.app.ui.more.dialog.SetBreakTimeDialog
import com.example.app.ui.more.entity.SettingItem
import com.example.app.ui.remind.RemindFragment

/**
 * Opens the reminder list on the child fragment manager.
 */
internal class RemindClickHandler(private val moreFragment: MoreFragment) : (SettingItem.ForwardSettingItem) -> Unit {
    /**
     * The item is not used; every click opens a fresh sheet.
     */
    override fun invoke(item: SettingItem.ForwardSettingItem) {
        RemindFragment.newInstance()
            .show(moreFragment.childFragmentManager)
    }
}

/**
 * Opens the break-time dialog; after OK the row is redrawn so its summary shows the new value.
 */
internal class BreakTimeClickHandler(private val moreFragment: MoreFragment) : (SettingItem.ForwardSettingItem) -> Unit {
    override fun invoke(item: SettingItem.ForwardSettingItem) {
        SetBreakTimeDialog(moreFragment.requireContext(), R.style.MaterialDialogSheet) {
            // Rows without an onUpdateData callback simply skip the redraw.
            item.onUpdateData?.invoke()
        }.show()
    }
}

/**
 * Opens the rating dialog; a rating is answered with the thank-you dialog.
 */
internal class ReviewClickHandler(private val moreFragment: MoreFragment) : (SettingItem.ForwardSettingItem) -> Unit {
    override fun invoke(item: SettingItem.ForwardSettingItem) {
        val context = moreFragment.requireContext()
        ReviewDialog(context, R.style.MaterialDialogSheet) {
            // context is captured when the handler runs and reused after the rating.
            SimpleAlertDialog(context, moreFragment.getString(R.string.thanks_for_your_feedback)).show()
        }.show()
    }
}

/**
 * Opens the feedback dialog. Sending shows the loading dialog; MoreFragment's feedbackResult
 * observer closes it and shows the thank-you dialog.
 */
internal class FeedbackClickHandler(private val moreFragment: MoreFragment) : (SettingItem.ForwardSettingItem) -> Unit {
    override fun invoke(item: SettingItem.ForwardSettingItem) {
        val context = moreFragment.requireContext()
        FeedbackDialog(context, R.style.MaterialDialogSheet) { content ->
            moreFragment.dialogLoading.show()
            // content is what the dialog hands back; the loading dialog is shown first, so it is
            // up before the request starts.
            moreFragment.settingViewModel.sendFeedback(context, content)
        }.show()
    }
}

/**
 * Opens the guide sheet on the child fragment manager.
 */
internal class GuideClickHandler(private val moreFragment: MoreFragment) : (SettingItem.ForwardSettingItem) -> Unit {
    override fun invoke(item: SettingItem.ForwardSettingItem) {
        GuideFragment.newInstance()
            .show(moreFragment.childFragmentManager)
    }
}

/**
 * Opens PrivacyFragment as a sheet.
 */
internal class PrivacyPolicyClickHandler(private val moreFragment: MoreFragment) : (SettingItem.ForwardSettingItem) -> Unit {
    override fun invoke(item: SettingItem.ForwardSettingItem) {
        PrivacyFragment.newInstance()
            .show(moreFragment.childFragmentManager)
    }
}

/**
 * Asks for confirmation, then resets the progress on the server. MoreFragment's
 * resetUserProgressResult observer shows the outcome, and UserViewModel reloads the statistics
 * after a successful reset.
 */
internal class RestartProgressClickHandler(private val moreFragment: MoreFragment) : (SettingItem.ForwardSettingItem) -> Unit {
    override fun invoke(item: SettingItem.ForwardSettingItem) {
        RestartProgressDialog(moreFragment.requireContext(), R.style.MaterialDialogSheet) {
            // Runs only after the user confirms in the dialog.
            moreFragment.userViewModel.resetProgress()
        }.show()
    }
}

/**
 * The stored break time, formatted like the break-time dialog shows it.
 */
internal class BreakTimeSummaryProvider(private val moreFragment: MoreFragment) : () -> String {
    /**
     * R.string._d takes the stored integer as a format argument.
     */
    override fun invoke(): String = moreFragment.getString(R.string._d, AppPreferences.breakTimeSetting)
}

/**
 * Name of the saved language, or of the default one (the selected entry) when none is saved.
 */
internal class LanguageSummaryProvider(private val provider: MoreFragment.SettingDataProvider) : () -> String {
    override fun invoke(): String {
        val value = AppPreferences.currentLanguage?.value
        // With a saved value, the entry whose value matches wins; with none, the entry flagged
        // isSelected wins. If no entry fits, for example a saved value no longer in the list, the
        // summary is empty.
        val language = provider.languages.find { if (value != null) it.value == value else it.isSelected }
        return language?.language?.invoke() ?: ""
    }
}

/**
 * Writes the voice-guidance switch straight to AppPreferences, with no other side effect here.
 */
internal object VoiceGuidanceSetter : (Boolean) -> Unit {
    override fun invoke(isOn: Boolean) {
        AppPreferences.onOffVoiceGuidance = isOn
    }
}

/**
 * Reads the same preference, so the switch reflects the stored value each time it asks.
 */
internal object VoiceGuidanceGetter : () -> Boolean {
    override fun invoke(): Boolean = AppPreferences.onOffVoiceGuidance
}

/**
 * Same as the voice guidance setter, for the countdown sound preference.
 */
internal object CountdownSoundSetter : (Boolean) -> Unit {
    override fun invoke(isOn: Boolean) {
        AppPreferences.onOffCountdownSound = isOn
    }
}

/**
 * Same as the voice guidance getter, for the countdown sound preference.
 */
internal object CountdownSoundGetter : () -> Boolean {
    override fun invoke(): Boolean = AppPreferences.onOffCountdownSound
}
