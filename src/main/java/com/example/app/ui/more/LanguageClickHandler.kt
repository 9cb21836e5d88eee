/*
 * Click handler for the language row that ignores the tapped item and opens a new LanguageFragment
 * on MoreFragment's child fragment manager.
 */
package com.example.app.ui.more

import com.example.app.ui.more.entity.SettingItem
import com.example.app.ui.splash.fragment.language.LanguageFragment

internal class LanguageClickHandler(private val moreFragment: MoreFragment) : (SettingItem.ForwardSettingItem) -> Unit {
    override fun invoke(item: SettingItem.ForwardSettingItem) {
        LanguageFragment.newInstance()
            .show(moreFragment.childFragmentManager)
    }
}
