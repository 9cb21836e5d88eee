/*
 * Serves a single file, the screenshot in filesDir, to other apps through openFile; every other
 * provider operation does nothing.
 */
package com.example.app.ui.commons

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.example.app.utils.Constant
import java.io.File
import java.io.FileNotFoundException

/**
 * Opens, read-only, the workout result image that SharingRepository saves in filesDir, under the
 * URI that SharingViewModel shares. The URI has no path prefix, so FileProvider can't serve it.
 */
class ResultImageProvider : ContentProvider() {
    /**
     * true reports that the provider loaded; nothing is prepared here.
     */
    override fun onCreate() = true

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // Only the last segment is checked, so any URI of this authority ending in that name opens
        // the same file; anything else gets FileNotFoundException.
        if (uri.lastPathSegment != Constant.SCREENSHOT_FILE_NAME) throw FileNotFoundException(uri.toString())
        // mode is ignored: the file is always opened read-only.
        return ParcelFileDescriptor.open(File(context!!.filesDir, Constant.SCREENSHOT_FILE_NAME), ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * Every URI reports PNG.
     */
    override fun getType(uri: Uri) = "image/png"

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
