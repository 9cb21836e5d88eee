/*
 * Sets the given language code as both the default locale and the resource configuration locale,
 * so later resource lookups use it.
 */
package com.example.app.utils.exts

import android.app.Activity

import java.util.Locale

fun Activity.setLocale(languageCode: String?) {
    val locale = Locale(languageCode)
    Locale.setDefault(locale)
    val resources = resources
    val config = resources.configuration
    config.setLocale(locale)
    resources.updateConfiguration(config, resources.displayMetrics)
}
