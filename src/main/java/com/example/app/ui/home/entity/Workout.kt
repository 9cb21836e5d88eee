/*
 * Holds one workout card's values and maps its difficulty code to a string resource.
 */
package com.example.app.ui.home.entity

import com.example.app.R

data class Workout(
    val bg: Int, val completeLevel: Int, val partOfBody: String, val levelOfDiff: Int, val exerciseCount: Int
) {
    /**
     * Codes 0 to 2 pick the three level strings; any other value, such as 3 or -1, falls back to
     * R.string.my_plan.
     */
    fun getLevelOfDiffString(): Int {
        return when(levelOfDiff){
            0 -> R.string.beginer
            1 -> R.string.intermediate
            2 -> R.string.advanced
            else -> R.string.my_plan
        }
    }
}
