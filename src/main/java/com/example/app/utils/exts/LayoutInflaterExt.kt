package com.example.app.utils.exts

import android.content.Context
import android.view.LayoutInflater

/**
 * Function form of Context.layoutInflater; kept in its own file because both compile to the same
 * JVM getter name.
 */
fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)
