/*
 * Context shortcuts for resources: the layout inflater, dimensions, colours, drawables and
 * plurals.
 */
package com.example.app.utils.exts

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

/**
 * The pixel size is rounded and is at least 1 for a non-zero dimension; dimenFloat keeps the exact
 * value.
 */
fun Context.dimenInt(dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

fun Context.dimenFloat(dimenRes: Int): Float = resources.getDimension(dimenRes)

/**
 * The dimension as a fraction of the screen width, the unit of WindowManager.LayoutParams'
 * horizontalMargin.
 */
fun Context.widthFraction(dimenRes: Int): Float = dimenInt(dimenRes).toFloat() / resources.displayMetrics.widthPixels

fun Context.getColorR(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * "#RRGGBB" for HTML font colors; the alpha channel is dropped.
 */
fun Context.getColorRAsHex(colorRes: Int): String = String.format("#%06X", 0xFFFFFF and getColorR(colorRes))

fun Context.getDrawableR(drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

/**
 * Returns the plural form for quantity as stored, with no format arguments applied.
 */
fun Context.quantityString(pluralsRes: Int, quantity: Int): String =
    resources.getQuantityString(pluralsRes, quantity)
