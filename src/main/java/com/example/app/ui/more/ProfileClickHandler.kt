/*
 * Profile row click handler that picks which bottom sheet to open from stored user data.
 */
package com.example.app.ui.more

import com.example.app.data.AppPreferences
import com.example.app.ui.more.entity.SettingItem
import com.example.app.ui.splash.fragment.UserInformationEditorBSDF

internal class ProfileClickHandler(private val moreFragment: MoreFragment) : (SettingItem.ForwardSettingItem) -> Unit {
    override fun invoke(item: SettingItem.ForwardSettingItem) {
        // A null user record and a record with null results both lead to
        // UserInformationEditorBSDF.
        if (AppPreferences.getUserData()?.results != null) {
            ProfileEditorBSDF.newInstance()
                .show(moreFragment.childFragmentManager)
        } else {
            UserInformationEditorBSDF.newInstance()
                .show(moreFragment.childFragmentManager)
        }
    }
}
