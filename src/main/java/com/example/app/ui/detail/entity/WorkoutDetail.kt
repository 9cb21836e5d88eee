/*
 * Holds a background integer, a name and a time string.
 */
package com.example.app.ui.detail.entity

data class WorkoutDetail(val bg: Int, val name: String, val time: String)
