package com.example.app.utils.exts

import com.example.app.utils.Constant
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

fun Calendar.toDayOfMonth(): String = "${get(Calendar.DAY_OF_MONTH)}"

fun Date.formatDate(pattern: String): String {
    val df = SimpleDateFormat(pattern)
    return df.format(this)
}

/**
 * The result is the number of whole
 * days between both values plus one, so that today counts as one day
 */
fun Long.manyDays(other: Long): Int {
    val diff = Math.abs(other - this) / Constant.DatePattern.MILLIS_OF_DAY
    return (diff + 1).toInt()
}

fun getIdNow(): Long{
    // Whole days since the epoch counted in UTC, so this id changes at UTC midnight, not local
    // midnight.
    return TimeUnit.MILLISECONDS.toDays(Calendar.getInstance().timeInMillis)
}
