/*
 * Parcelable pairing of an image resource id with a text string.
 */
package com.example.app.ui.more.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Guide(val image: Int, val text: String) : Parcelable
