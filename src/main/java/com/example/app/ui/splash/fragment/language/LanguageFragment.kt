/*
 * One list of Language objects, built once, is shared by the adapter, the search filter and
 * applyLanguage. Selection lives in each object's isSelected flag, so it survives filtering. The
 * adapter's listLanguage holds only the rows shown, and each query recomputes it from the full
 * list. A tap marks the chosen object; applyLanguage then reads the first selected entry, saves
 * it, sets the activity's locale and calls onDone, dismissing and recreating only in the sheet
 * form.
 */
package com.example.app.ui.splash.fragment.language

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import android.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.app.R
import com.example.app.base.component.BaseBSDFragment
import com.example.app.data.AppPreferences
import com.example.app.databinding.FragmentLanguageBinding
import com.example.app.databinding.FragmentLanguageOnboardBinding
import com.example.app.ui.more.adapter.LanguageAdapter
import com.example.app.ui.more.entity.Language
import com.example.app.ui.more.getLanguageData
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.setLocale
import com.example.app.utils.exts.visibleBy

/**
 * Language picker in two forms. Put in a container during onboarding it shows
 * fragment_language_onboard: a tap selects a language and save applies it, then onDone runs.
 * Shown as a sheet from the settings it shows fragment_language: a tap applies the language at
 * once and the activity is recreated so every text is read again in it.
 */
class LanguageFragment(private val onDone: () -> Unit = {}) : BaseBSDFragment<ViewBinding>() {

    companion object {
        /**
         * Creates the fragment with the default onDone, which does nothing.
         */
        fun newInstance() = LanguageFragment()
    }

    /**
     * The languages offered, as in the settings; the saved one, or "en" when none is saved, starts
     * selected.
     */
    private val languages: List<Language> by lazy {
        val current = AppPreferences.currentLanguage?.value ?: "en"
        // At most one entry matches, and applyLanguage expects one to be selected.
        getLanguageData().onEach { it.isSelected = it.value == current }
    }
    private val languageAdapter: LanguageAdapter by lazy {
        // The lambda refers to languageAdapter itself; by the time a row is tapped, the lazy value
        // is already set.
        LanguageAdapter(languages) { position ->
            // The position is in the rows shown, which the search may have filtered.
            selectLanguage(languageAdapter.listLanguage[position])
            if (showsDialog) applyLanguage()
        }
    }

    /**
     * showsDialog is already decided here: DialogFragment clears it in onCreate when the fragment
     * was added to a container.
     */
    override fun getViewBinding(parent: ViewGroup?): ViewBinding =
        if (showsDialog) FragmentLanguageBinding.inflate(layoutInflater, parent, false)
        else FragmentLanguageOnboardBinding.inflate(layoutInflater, parent, false)

    override fun ViewBinding.initView(savedInstanceState: Bundle?) {
        when (this) {
            is FragmentLanguageBinding -> {
                toolbar.title = getString(R.string.language)
                toolbar.setOnBackListener { dismiss() }
                rcvEnglish.layoutManager = LinearLayoutManager(rcvEnglish.context)
                rcvEnglish.adapter = languageAdapter
            }
            is FragmentLanguageOnboardBinding -> {
                rcvEnglish.layoutManager = LinearLayoutManager(rcvEnglish.context)
                rcvEnglish.adapter = languageAdapter
                save.clickNoAnim { applyLanguage() }
                searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    // Returning false leaves the submit to the SearchView's default handling.
                    override fun onQueryTextSubmit(query: String?) = false

                    // Shows the rows whose label holds the query; with none, the no-result text.
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onQueryTextChange(newText: String?): Boolean {
                        // Filters the full list, not the rows shown, so erasing letters brings
                        // rows back. An empty query keeps every row, a null label matches only an
                        // empty query, and "en" would keep both "English" and "French".
                        languageAdapter.listLanguage = languages.filter {
                            it.language?.invoke().orEmpty().contains(newText.orEmpty().trim(), ignoreCase = true)
                        }
                        languageAdapter.notifyDataSetChanged()
                        llErrorSearch.visibleBy(languageAdapter.listLanguage.isEmpty())
                        return true
                    }
                })
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectLanguage(chosen: Language) {
        // Compared by identity, so only the tapped object is selected; every row is redrawn
        // because the old selection may be anywhere.
        languages.forEach { it.isSelected = it === chosen }
        languageAdapter.notifyDataSetChanged()
    }

    /**
     * Saves the selected language, applies its locale to the activity and reports it through
     * onDone.
     */
    private fun applyLanguage() {
        val language = languages.first { it.isSelected }
        // Saved without its label lambda, which would keep this fragment reachable.
        AppPreferences.currentLanguage = language.copy(language = null)
        val activity = requireActivity()
        activity.setLocale(language.value)
        // onDone runs before any dismiss, while the fragment is still attached.
        onDone()
        if (showsDialog) {
            dismiss()
            // Recreated after the dismiss, so the new activity reads its texts in the new locale.
            activity.recreate()
        }
    }
}
