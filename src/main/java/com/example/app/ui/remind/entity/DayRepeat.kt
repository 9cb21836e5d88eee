/*
 * Holds one weekday row for the repeat picker: its label and checked state.
 */
package com.example.app.ui.remind.entity

class DayRepeat(
    var name: String = "",
    var checked: Boolean = false
)
