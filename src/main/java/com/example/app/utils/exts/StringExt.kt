/*
 * Small conversions for strings, numbers and assets; the asset reader and number parsers return
 * null instead of throwing.
 */
package com.example.app.utils.exts

import android.content.Context
import android.text.Spanned

import androidx.core.text.HtmlCompat

import com.google.gson.Gson

import java.io.IOException

import java.util.Locale

fun Context.readStringFromAsset(path: String) = try {
	assets.open(path).bufferedReader().use { it.readText() }
} catch (e: IOException) {
	null
}

fun Any.toJson(): String = Gson().toJson(this)

@Suppress("DEPRECATION")
fun String.toHtml(): Spanned {
	return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * Formats seconds as zero-padded HH:MM:SS, e.g. 3725 gives 01:02:05; hours never wrap, so 360000
 * gives 100:00:00.
 */
fun Long.secondToTimerHourAndMinute(): String {
	return "${if ((this / 3600) < 10) "0" else ""}${this / 3600}:" +
		"${if (((this / 60) % 60) < 10) "0" else ""}${(this / 60) % 60}:" +
		"${if ((this % 60) < 10) "0" else ""}${this % 60}"
}

fun String.upperFirstCase(): String {
	return when {
		isEmpty() -> ""

		length == 1 -> {
			this.uppercase(Locale.ROOT)
		}

		else -> {
			// The rest is lowercased, so "hELLO" becomes "Hello".
			this[0].toString().uppercase(Locale.ROOT) + substring(1, length).lowercase(Locale.ROOT)
		}
	}
}

fun String.tryToFloat(): Float? {
	return try {
		toFloat()
	} catch (e: Exception) {
		null
	}
}

fun String.tryToInt(): Int? {
	return try {
		toInt()
	} catch (e: Exception) {
		null
	}
}

fun String.removeDuplicatedSpace(): String {
	// Collapses runs of two or more whitespace characters, including tabs and newlines, into one
	// space, then trims.
	return this.replace(Regex("\\s{2,}"), " ").trim()
}
