/*
 * Models rows of a settings list: a base class carrying icon, title and view type, and two
 * subclasses whose nullable callbacks supply each row's behaviour.
 */
package com.example.app.ui.more.entity

import com.example.app.ui.more.adapter.SettingAdapter

/**
 * Subclasses fix type: TYPE_SWITCH for SwitchSettingItem, TYPE_FORWARD for ForwardSettingItem.
 * drawable may be null.
 */
open class SettingItem(val drawable: Int?, val title: Int, val type: Int) {

    /**
     * Reads its current state through getSwitchState and reports toggles through onSwitchChange.
     */
    class SwitchSettingItem(
        drawable: Int?,
        title: Int,
        var onSwitchChange: ((Boolean) -> Unit)? = null,
        var getSwitchState: (() -> Boolean)? = null
    ) : SettingItem(drawable, title, SettingAdapter.TYPE_SWITCH)

    /**
     * clickHandler receives the item itself, so a handler can reach the same item's
     * summaryProvider or onUpdateData.
     */
    class ForwardSettingItem(
        drawable: Int?,
        title: Int,
        var summaryProvider: (() -> String)? = null,
        var clickHandler: ((ForwardSettingItem) -> Unit)? = null,
        var onUpdateData: (() -> Unit)? = null
    ) : SettingItem(drawable, title, SettingAdapter.TYPE_FORWARD)
}
