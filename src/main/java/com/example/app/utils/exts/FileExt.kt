/*
 * Saves a bitmap as a PNG at quality 100 into a folder, by default the app's files directory with
 * a fixed screenshot name, creating missing folders first.
 */
package com.example.app.utils.exts

import android.graphics.Bitmap
import com.example.app.App
import com.example.app.utils.Constant
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun Bitmap.saveBitmapToInternal(
    dir: String = App.getInstance().filesDir.absolutePath,
    name: String = Constant.SCREENSHOT_FILE_NAME
): File {
    val folder = File(dir)
    if (!folder.exists()) folder.mkdirs()
    val file = File(dir, name)
    var fileOut: FileOutputStream? = null
    // Errors are only printed, and the File is returned either way.
    try {
        fileOut = FileOutputStream(file)
        compress(Bitmap.CompressFormat.PNG, 100, fileOut)
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            fileOut?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }
    return file
}
