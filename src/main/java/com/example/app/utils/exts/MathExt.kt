package com.example.app.utils.exts

import com.example.app.data.AppPreferences
import com.example.app.utils.Constant

//region CONVERSION
/* convert to kg if user set pound */
fun normalizeWeight(weight: Float): Float = if (AppPreferences.weightUnit == Constant.MeasureUnit.LB) poundToKg(weight) else weight

/* convert to cm if user set ft */
fun normalizeHeight(height: Float): Float = if (AppPreferences.heightUnit == Constant.MeasureUnit.FT) ftToCm(height) else height

/* convert a stored kg value to pound if user set pound */
fun weightInUnit(kg: Float): Float = if (AppPreferences.weightUnit == Constant.MeasureUnit.LB) kgToPound(kg) else kg

/* convert a stored cm value to ft if user set ft */
fun heightInUnit(cm: Float): Float = if (AppPreferences.heightUnit == Constant.MeasureUnit.FT) cmToFt(cm).toFloat() else cm

fun cmToFt(cm: Float): Double {
    // Returns Double, unlike the other conversions; 180 cm gives about 5.91 ft.
    return (cm) * (0.032808399)
}

fun ftToCm(ft: Float): Float {
    return ft * 30.48f
}

fun poundToKg(lb: Float): Float {
    // 150 lb gives about 68.04 kg.
    return lb * 0.45359236.toFloat()
}

fun kgToPound(kg: Float): Float {
    return kg * 2.20462250.toFloat()
}
//endregion

fun String.safeToFloat(): Float? {
    // Returns null instead of throwing when the text doesn't parse.
    return try {
        toFloat()
    } catch (e: NumberFormatException) {
        null
    }
}

fun String.safeToInt(): Int? {
    return try {
        toInt()
    } catch (e: NumberFormatException) {
        null
    }
}
