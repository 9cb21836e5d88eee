/*
 * Holds one language choice with a lazily computed label, selection state, value, flags and id
 * (default 1).
 */
package com.example.app.ui.more.entity

data class Language(
    @Transient var language: (() -> String)? = null,
    var isSelected: Boolean = false,
    var value: String? = null,
    var flags: Int? = null,
    var id: Int? = 1
)
