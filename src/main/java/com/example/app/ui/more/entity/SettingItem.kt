package com.example.app.ui.more.entity

/**
 * Subclasses fix type: 2 for SwitchSettingItem, 1 for ForwardSettingItem. drawable may be null.
 */
open class SettingItem(val drawable: Int?, val title: Int, val type: Int) {

    class SwitchSettingItem(
        drawable: Int?,
        title: Int,
        var onSwitchChange: ((Boolean) -> Unit)? = null,
        var getSwitchState: (() -> Boolean)? = null
    ) : SettingItem(drawable, title, 2)

    class ForwardSettingItem(
        drawable: Int?,
        title: Int,
        var summaryProvider: (() -> String)? = null,
        var clickHandler: ((ForwardSettingItem) -> Unit)? = null,
        var onUpdateData: (() -> Unit)? = null
    ) : SettingItem(drawable, title, 1)
}
